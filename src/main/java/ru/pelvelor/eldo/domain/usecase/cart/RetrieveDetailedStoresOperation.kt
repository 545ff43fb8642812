/*
 * Builds detailed store entries in three steps. It first awaits the positional stores for the
 * given params. It then requests details for all of their handover objects in one call. Finally it
 * joins the two lists, matching each handover object to a detail's shop code.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.cart.usecase.Store
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.region.RetrieveStoreDetailsOperation

class RetrieveDetailedStoresOperation(
        private val retrievePositionalStoresOperation: RetrievePositionalStoresOperation,
        private val retrieveStoreDetailsOperation: RetrieveStoreDetailsOperation
) : BaseDeferredOperation<List<Store>, RetrievePositionalStoresOperation.Params>() {

    override suspend fun run(
        scope: CoroutineScope,
        params: RetrievePositionalStoresOperation.Params?
    ): List<Store> {
        // Null params fail at once with IllegalArgumentException, before any store request is
        // made.
        requireNotNull(params) { "Invalid params" }
        val stores = retrievePositionalStoresOperation.execute(scope, params).await()
        val details = retrieveStoreDetailsOperation.execute(
                scope,
                RetrieveStoreDetailsOperation.RetrieveStoreDetailsQuery(stores.map { it.storeObject.handoverObject }, false)
        ).await()

        // The result follows the order of the details list. A store with no matching detail is
        // dropped. A detail matched by several stores yields one Store for each of them: two
        // stores with handover object 1 and one detail with shop code 1 give two entries.
        return details.flatMap { detail ->
            stores.filter { it.storeObject.handoverObject == detail.shopCode }
                    .map { Store(detail, it.storeObject, it.positions) }
        }
    }
}
