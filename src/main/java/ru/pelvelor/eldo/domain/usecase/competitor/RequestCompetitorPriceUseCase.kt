/*
 * Sends a competitor-price request to ProductReviewApi and returns the response. The request holds
 * the author, product, optional order and the competitor page URL. An ERROR status becomes a
 * thrown CompetitorRequestException subtype, picked by the response's error code.
 */
package ru.pelvelor.eldo.domain.usecase.competitor

import app.competitor.RequestCompetitorPrice
import app.network.api.ProductReviewApi
import ru.pelvelor.eldo.domain.exceptions.competitor.CompetitorRequestException
import ru.pelvelor.eldo.domain.model.common.Status
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RequestCompetitorPriceUseCase(private val productRepository: ProductReviewApi) : BaseDeferredUseCase<RequestCompetitorPrice, RequestCompetitorPriceUseCase.CompetitorPriceRequest>() {

    /**
     * The whole object goes unchanged to requestCompetitorPrices. Here cardNum, orderNum and
     * message may be null, while author, type and url must always be given.
     */
    data class CompetitorPriceRequest(
        val cardNum: String?,
        val productId: Long,
        val author: Author,
        val orderNum: Long?,
        val message: String?,

        /**
         * WANT_BUY = товар еще не купил,
         * ALREADY_BOUGHT = товар уже приобретен;
         */
        val type: Type,
        /**
         * Адрес страницы товара конкурента, обязателен
         */
        val url: String
    ) {

        data class Author(
            val phone: String,
            val name: String,
            val email: String
        )

        enum class Type {
            WANT_BUY, ALREADY_BOUGHT;
        }

    }

    override suspend fun run(params: CompetitorPriceRequest?): RequestCompetitorPrice {
        val reviewRequest: RequestCompetitorPrice = with(requireNotNull(params) { "Invalid params" }) {
            productRepository.requestCompetitorPrices(this)
        }

        if (reviewRequest.status == Status.ERROR) {
            val errorCode = reviewRequest.errorCode!!
            val description = reviewRequest.description!!

            // For example, code "02" yields InvalidUrlException carrying the description. Any code
            // other than "01", "02" or "03" falls to UnknownCompetitorRequestException, which also
            // keeps the code.
            val errorException = when (errorCode) {
                "01" -> CompetitorRequestException.AlreadyRequestedException(description)
                "02" -> CompetitorRequestException.InvalidUrlException(description)
                "03" -> CompetitorRequestException.InvalidEmailException(description)
                else -> CompetitorRequestException.UnknownCompetitorRequestException(description, errorCode)
            }

            throw errorException
        }

        // This line is reached only when the status is not ERROR.
        return reviewRequest
    }
}
