/*
 * Gson model for a list of daily product offers, each with prices, discount, name and image.
 */
package app.product.response

import com.google.gson.annotations.SerializedName

data class ProductDayResponse(
    @field:SerializedName("productList") var productList: List<ProductDayItem>? = null
) {
    /**
     * One offer; numeric fields default to 0 and text fields to null when missing from the JSON.
     */
    data class ProductDayItem(
        @field:SerializedName("productId") var productId: Long = 0,
        @field:SerializedName("price") var price: Int = 0,
        @field:SerializedName("oldPrice") var oldPrice: Int = 0,
        @field:SerializedName("discount") var discount: Int = 0,
        @field:SerializedName("productName") var productName: String? = null,
        @field:SerializedName("image") var image: String? = null
    )
}
