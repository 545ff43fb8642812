/*
 * JSON model of one service for a product, with price, availability, pickup, delivery and display
 * flags and an optional image.
 */
package app.product.response2

import com.google.gson.annotations.SerializedName

/**
 * productId and available are the only non-null fields; because Gson sets fields directly, an
 * absent key leaves them 0 and false.
 */
data class ProductServiceResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("categoryId")
    val categoryId: Long?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("price") //Цена
    val price: Int?,
    @SerializedName("oldPrice") //Старая цена
    val oldPrice: Int?,
    @SerializedName("type") //Тип доступности услуги
    val type: String?,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("pickupLocal")
    val pickupLocal: Boolean?,
    @SerializedName("pickupRemote")
    val pickupRemote: Boolean?,
    @SerializedName("deliveryAvailable")
    val deliveryAvailable: Boolean?,
    @SerializedName("onOrderAvailable")
    val onOrderAvailable: Boolean?,
    @SerializedName("hidePrice")
    val hidePrice: Boolean?,
    @SerializedName("hideBuy")
    val hideBuy: Boolean?,
    @SerializedName("image")
    val image: Image?,
) {
    /**
     * Image name and url are both nullable, and the image itself may be null.
     */
    data class Image(
        @SerializedName("name")
        val name: String?,
        @SerializedName("url")
        val url: String?
    )
}
