/*
 * Gson model of one entry in FeedProductsResponse's productList; each property reads the JSON key
 * of the same name.
 */
package app.api.response2

import com.google.gson.annotations.SerializedName

/**
 * Only productId and price are non-null; all other fields, including oldPrice, rating and
 * totalReviews, may be null and must be checked before use.
 */
data class ProductListItem(@SerializedName("image") val image: String?,
                                  @SerializedName("productId") val productId: Long,
                                  @SerializedName("categoryId") val categoryId: Long?,
                                  @SerializedName("categoryName") val categoryName: String?,
                                  @SerializedName("price") val price: Double,
                                  @SerializedName("oldPrice") val oldPrice: Double?,
                                  @SerializedName("name") val name: String?,
                                  @SerializedName("rating") val rating: Double?,
                                  @SerializedName("totalReviews") val totalReviews: Int?){

}
