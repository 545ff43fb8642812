package ru.pelvelor.eldo.domain.usecase.cart

import kotlinx.coroutines.CoroutineScope
import app.checkout.model.DeliveryDateIntervals
import app.checkout.model.SetIntervalResult
import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class SetIntervalOperation(
    getAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val cartRepository: CartApi
) : BaseCartRelatedOperation<
        SetIntervalResult,
        SetIntervalOperation.SetIntervalQuery>(getAnonymousCartIdFromStorageUseCase) {

    /**
     * Carries the date string and the chosen interval to setInterval unchanged.
     */
    data class SetIntervalQuery(
        val deliveryDate: String,
        val deliveryInterval: DeliveryDateIntervals.Interval
    )

    /**
     * A null query and a null response from setInterval both raise the same
     * IllegalArgumentException, so callers cannot tell the two apart.
     */
    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        anonymousCartId: String?,
        params: SetIntervalQuery?
    ) = cartRepository.setInterval(
        anonymousCartId,
        params ?: throw IllegalArgumentException("Invalid params")
    ) ?: throw IllegalArgumentException("Invalid params")

}
