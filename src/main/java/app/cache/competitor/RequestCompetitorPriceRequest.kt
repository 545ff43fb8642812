/*
 * Gson-mapped body that combines a product id, an Author, a type and a url with an optional card
 * number, order number and message, any of which may be null.
 */
package app.cache.competitor

import com.google.gson.annotations.SerializedName

data class RequestCompetitorPriceRequest(
    @SerializedName("cardNum")
    val cardNum: String?,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("author")
    val author: Author,
    @SerializedName("orderNum")
    val orderNum: Long?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String
)
