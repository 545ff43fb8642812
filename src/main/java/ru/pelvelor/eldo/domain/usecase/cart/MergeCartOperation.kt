package ru.pelvelor.eldo.domain.usecase.cart

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class MergeCartOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val cartRepository: CartApi
) : BaseCartRelatedOperation<Unit, Unit>(
    retrieveAnonymousCartIdFromStorageUseCase
) {
    override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: Unit?) {
        // Does nothing when no anonymous cart id is stored; otherwise that id is passed to
        // mergeCart.
        anonymousCartId?.let { cartRepository.mergeCart(it) }
    }
}
