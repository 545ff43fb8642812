package ru.pelvelor.eldo.domain.model.product

/**
 * Результат создания отзыва покупателя на товар.
 */
data class ProductReviewCreateResult(
    val status: Status
) {

    enum class Status(value: Boolean?) {
        ERROR(false),
        SUCCESS(true),
        UNKNOWN(null);
    }

}
