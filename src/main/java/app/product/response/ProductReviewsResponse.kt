/*
 * Holds one page of reviews for a topic: limit, the total count and the date-sort flag describe
 * the page, and reviews holds the entries.
 */
package app.product.response

import com.google.gson.annotations.SerializedName

data class ProductReviewsResponse(
    @SerializedName("limit") val limit: Int,
    @SerializedName("topicId") val topicId: Long,
    @SerializedName("totalReview") val totalReview: Int,
    @SerializedName("sortByDate") val sortByDate: Boolean,
    @SerializedName("reviews") val reviews: List<Review>?,
) {
    /**
     * The JSON key "disLike" maps to the property dislike, so the property can be renamed only if
     * the annotation string keeps matching the server key. Review.rating is a non-null Int, unlike
     * the nullable product rating.
     */
    data class Review(
        @SerializedName("id") val id: Long,
        @SerializedName("author") val author: Author?,
        @SerializedName("rating") val rating: Int,
        @SerializedName("date") val date: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("like") val like: Int,
        @SerializedName("disLike") val dislike: Int,
    ) {
        /**
         * Both fields are nullable, and a review may have no author at all.
         */
        data class Author(
            @SerializedName("name") val name: String?,
            @SerializedName("city") val city: String?,
        )
    }
}
