/*
 * Checks whether a product was bought under a given order number by calling
 * ProductReviewApi.checkOrder. It returns the response unchanged, or throws CheckOrderException
 * with the response description when the status is ERROR.
 */
package ru.pelvelor.eldo.domain.usecase.competitor

import app.competitor.CheckOrder
import app.network.api.ProductReviewApi
import ru.pelvelor.eldo.domain.exceptions.competitor.CheckOrderException
import ru.pelvelor.eldo.domain.model.common.Status
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

/**
 *
 * Проверка факта покупки товара по номеру заказа
 */
class CheckOrderUseCase(private val productRepository: ProductReviewApi) : BaseDeferredUseCase<CheckOrder, CheckOrderUseCase.Params>() {

    data class Params(val productId: Long, val orderNum: Long)

    /**
     * A null params value fails in requireNotNull with IllegalArgumentException before any API
     * call is made.
     */
    override suspend fun run(params: Params?): CheckOrder = with(requireNotNull(params) { "Invalid params" }) {
        productRepository.checkOrder(productId, orderNum).also { response ->
            if (response.status == Status.ERROR) throw CheckOrderException(response.description!!)
        }
    }

}
