/*
 * Models one page of customer reviews for a topic: page size, total review count, chosen sort
 * order and an optional list of reviews, each with author, rating, date and like and dislike
 * counts.
 */
package ru.pelvelor.eldo.domain.model.product

import org.threeten.bp.LocalDate

/**
 * Отзывы покупателей на товар.
 */
data class ProductReviews(
    /**
     * Количество отзывов на одной странице.
     */
    val limit: Int,
    val topicId: Long,
    val totalReview: Int,
    val sortByDate: Sort,
    val reviews: List<Review>?,
) {

    /**
     * byDate is true only for BY_DATE.
     */
    enum class Sort(val byDate: Boolean) {
        BY_USABILITY(false),
        BY_DATE(true);
    }

    data class Review(
        val id: Long,
        /**
         * Автор отзыва.
         */
        val author: Author,
        val rating: Int,
        val date: LocalDate,
        val message: String,
        val like: Int,
        val dislike: Int,
    ) {
        data class Author(
            /**
             * Имя автора.
             */
            val name: String,
            val city: String,
        )
    }
}
