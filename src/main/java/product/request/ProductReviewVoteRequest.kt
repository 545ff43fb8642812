/*
 * Request body recording a helpful or unhelpful vote on one review of a product.
 */
package product.request

import com.google.gson.annotations.SerializedName

data class ProductReviewVoteRequest(
    @field:SerializedName("productId") val productId: Long,
    @field:SerializedName("reviewId") val reviewId: Long,
    @field:SerializedName("isHelpful") val isHelpful: Boolean
)
