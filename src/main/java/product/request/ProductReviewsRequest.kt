/*
 * Request body for a page of a product's reviews; a null page, topic or sort flag is left out
 * under Gson's default settings.
 */
package product.request

import com.google.gson.annotations.SerializedName

data class ProductReviewsRequest(
    @field:SerializedName("productId") val productId: Long,
    @field:SerializedName("pageNum") val pageNum: Int?,
    @field:SerializedName("topicId") val topicId: Long?,
    @field:SerializedName("sortByDate") val sortByDate: Boolean?
)
