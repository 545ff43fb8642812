/*
 * Sends the chosen cheque delivery type and recipient for the cart through CartApi. It fails with
 * IllegalArgumentException when params are null or when the API returns null.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import kotlinx.coroutines.CoroutineScope
import app.cart.usecase.GetCartUseCase
import app.network.api.CartApi
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class SetChequeDeliveryOperation(
    getAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val cartRepository: CartApi
) : BaseCartRelatedOperation<Unit, SetChequeDeliveryOperation.SetChequeDeliveryQuery>(
    anonymousCartIdUseCase = getAnonymousCartIdFromStorageUseCase
) {

    data class SetChequeDeliveryQuery(
        val chequeDeliveryType: Cart.ChequeDeliveryType,
        val recipient: String
    )

    override suspend fun runWithAnonymousCartId(
        syncScope: CoroutineScope,
        anonymousCartId: String?,
        params: SetChequeDeliveryQuery?
    ) {
        requireNotNull(params) { "Invalid params" }

        /**
         * Only whether the response is null matters here. The response itself is discarded,
         * because the operation returns Unit, and a null response is reported with the same
         * message as missing params.
         */
        val isSuccess = cartRepository.setChequeDelivery(anonymousCartId, params) != null

        require(isSuccess) { "Invalid params" }
    }
}
