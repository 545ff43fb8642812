/*
 * Request body for posting a product review, with the author sent as a nested JSON object.
 */
package product.request

import com.google.gson.annotations.SerializedName

data class ProductReviewCreateRequest(
    @field:SerializedName("productId") val productId: Long,
    @field:SerializedName("productName") val productName: String?,
    @field:SerializedName("topicId") val topicId: Long?,
    @field:SerializedName("author") val author: Author,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("rating") val rating: Int,
) {
    /**
     * Author name and city are required; a null email is left out under Gson's default settings.
     */
    data class Author(
        @field:SerializedName("name") val name: String,
        @field:SerializedName("city") val city: String,
        @field:SerializedName("email") val email: String?,
    )
}
