/*
 * Reports a review vote as status, errorCode and description strings, each of which may be null.
 */
package app.product.response

import com.google.gson.annotations.SerializedName

data class ProductReviewVoteResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("description") val description: String?,
)
