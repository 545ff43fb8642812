/*
 * Fetches the cart's material list from the server for the anonymous cart id passed to
 * runWithAnonymousCartId, which may be null, and copies its items into the local cart. Any failure
 * makes the result null instead of an exception, and a 404 from the service also clears the local
 * material list.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.cart.usecase.GetCartUseCase
import app.checkout.model.CartMaterialList
import app.network.api.CartApi
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class RetrieveCartMaterialListOperation(
        getAnonymousCartIdFromStorageUseCase: GetCartUseCase,
        private val putMaterialItemsListToLocalCartOperation: PutMaterialItemsListToLocalCartOperation,
        private val clearLocalCartMaterialListUseCase: ClearLocalCartMaterialListUseCase,
        private val cartRepository: CartApi
) : BaseCartRelatedOperation<CartMaterialList?, Unit>(getAnonymousCartIdFromStorageUseCase) {

    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        anonymousCartId: String?,
        params: Unit?
    ): CartMaterialList? {
        return try {
            // The local write is awaited inside the try block, so a failure while storing the
            // items is caught as well and turns an already fetched list into null. A null response
            // passes null items to the local operation.
            cartRepository.retrieveMaterialList(anonymousCartId)
                    .also { putMaterialItemsListToLocalCartOperation.execute(scope, it?.items).await() }
        } catch (t: Throwable) {
            // The server no longer knows this cart, so the local material list is dropped too
            if (t is ServiceException && t.httpCode == 404) {
                clearLocalCartMaterialListUseCase.asyncInvoke(scope).await()
            }
            // Every caught failure ends here, whether or not it was a 404.
            null
        }
    }
}
