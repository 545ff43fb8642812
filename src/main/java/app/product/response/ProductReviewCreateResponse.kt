/*
 * Carries only the status string returned after a review is created.
 */
package app.product.response

import com.google.gson.annotations.SerializedName

data class ProductReviewCreateResponse(
    @SerializedName("status") val status: String?,
)
