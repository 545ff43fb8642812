/*
 * Loads the delivery date intervals for the anonymous cart. An empty answer is treated as a
 * failure, and service errors are reported as UnableToLoadIntervals. Both of these throw
 * UnableToLoadIntervals, with a flag that records whether the error was internal.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.cart.usecase.GetCartUseCase
import app.checkout.model.DeliveryDateIntervals
import app.network.api.CartApi
import app.client.core.mapping.isInternal
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.cart.UnableToLoadIntervals
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class RetrieveIntervalsOperation(
        getAnonymousCartIdFromStorageUseCase: GetCartUseCase,
        private val cartRepository: CartApi
) : BaseCartRelatedOperation<List<DeliveryDateIntervals>, Unit>(getAnonymousCartIdFromStorageUseCase) {

    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        anonymousCartId: String?,
        params: Unit?
    ): List<DeliveryDateIntervals> {
        val intervals = cartRepository.checkIntervals(anonymousCartId)
        // An empty interval list counts as a failure. The flag is false here, while in onError it
        // takes the exception's isInternal value.
        if (intervals.isEmpty()) throw UnableToLoadIntervals(false)
        return intervals
    }

    /**
     * The return type is Nothing, so every path throws. A ServiceException is replaced by
     * UnableToLoadIntervals carrying its isInternal value, and any other throwable is rethrown
     * unchanged.
     */
    override suspend fun onError(scope: CoroutineScope, t: Throwable, params: Unit?): Nothing {
        when (t) {
            is ServiceException -> throw UnableToLoadIntervals(t.isInternal)
            else -> throw t
        }
    }
}
