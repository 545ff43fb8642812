/*
 * Sends the chosen stock object, handover object and date to CartApi.setDelivery for the
 * anonymousCartId this override receives; the result of the call is not used.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation
import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase

class SetDeliveryOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val cartRepository: CartApi
) : BaseCartRelatedOperation<Unit, SetDeliveryOperation.SetDeliveryQuery>(retrieveAnonymousCartIdFromStorageUseCase) {

    data class SetDeliveryQuery(
        val stockObject: String,
        val handoverObject: String,
        val availableDate: Int
    )

    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        anonymousCartId: String?,
        params: SetDeliveryQuery?
    ) {
        /**
         * A null query fails fast with IllegalArgumentException, so setDelivery is never called
         * without data.
         */
        if (params == null) {
            throw IllegalArgumentException("Invalid params")
        }
        cartRepository.setDelivery(anonymousCartId, params)
    }

}
