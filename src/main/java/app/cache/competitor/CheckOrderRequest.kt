/*
 * Gson-mapped pair of a product id and an order number.
 */
package app.cache.competitor

import com.google.gson.annotations.SerializedName

data class CheckOrderRequest(
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("orderNum")
    val orderNum: Long
)
