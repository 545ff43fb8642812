package ru.pelvelor.eldo.domain.model.product

/**
 * Результат отправки признака отзыва покупателя на товар - полезен или нет.
 */
data class ProductReviewVoteResult(
    val status: StatusCode,
    val errorCode: ErrorCode?,
    val description: String?
) {

    enum class StatusCode {
        SUCCESS, ERROR, UNKNOWN
    }

    /**
     * value holds the two-digit code string for each constant, for example "01" for ALREADY_VOTED.
     */
    enum class ErrorCode(val value: String) {

        /**
         * Такое сообщение возвращается, когда текущий пользователь уже голосовал за этот отзыв.
         */
        ALREADY_VOTED("01"),

        ERROR("02"),

        UNKNOWN("00");

        /**
         * This empty companion lets extension functions be declared on ErrorCode itself.
         */
        companion object
    }
}
