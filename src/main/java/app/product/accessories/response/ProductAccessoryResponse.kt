/*
 * Gson-mapped item describing one product: its category, image, name, price, old price, review
 * count and rating.
 */
package app.product.accessories.response

import com.google.gson.annotations.SerializedName

/**
 * Prices and rating are whole Ints, not decimals; only categoryId, categoryName, image and name
 * are nullable, and the other fields are declared non-null.
 */
data class ProductAccessoryResponse(

    /**
     * категория
     */
    @SerializedName("categoryId")
    val categoryId: Long?,

    /**
     * наименование категории
     */
    @SerializedName("categoryName")
    val categoryName: String?,

    /**
     * картинка продукта
     */
    @SerializedName("image")
    val image: String?,

    /**
     * количество отзывов
     */
    @SerializedName("totalReviews")
    val totalReviews: Int,

    /**
     * id продукта
     */
    @SerializedName("productId")
    val productId: Long,

    /**
     * старая цена
     */
    @SerializedName("oldPrice")
    val oldPrice: Int,

    /**
     * цена
     */
    @SerializedName("price")
    val price: Int,

    /**
     * наименование продукта
     */
    @SerializedName("name")
    val name: String?,

    /**
     * рейтинг
     */
    @SerializedName("rating")
    val rating: Int

)
