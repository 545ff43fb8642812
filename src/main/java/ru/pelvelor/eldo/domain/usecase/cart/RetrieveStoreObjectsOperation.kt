/*
 * Fetches the store objects for a cart id and checkout flag by awaiting
 * RetrieveStoreObjectsUseCase. The cart id may be null and is forwarded unchanged.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import ru.pelvelor.eldo.extensions.asyncInvoke
import app.cart.usecase.GetCartUseCase
import app.checkout.model.StoreObject
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class RetrieveStoreObjectsOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val retrieveStoreObjectsUseCase: RetrieveStoreObjectsUseCase
) : BaseCartRelatedOperation<List<StoreObject>, Boolean>(retrieveAnonymousCartIdFromStorageUseCase) {

    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        cartId: String?,
        params: Boolean?
    ): List<StoreObject> {
        if (params == null) throw IllegalArgumentException("Invalid params")

        // An empty or missing list already fails inside the use case with StoreObjectsNotFound.
        // This elvis only turns a null awaited value into IllegalArgumentException.
        return retrieveStoreObjectsUseCase.asyncInvoke(
            scope,
            RetrieveStoreObjectsUseCase.RetrieveStoreObjectsQuery(cartId, params)
        ).await() ?: throw IllegalArgumentException("Invalid params")
    }
}
