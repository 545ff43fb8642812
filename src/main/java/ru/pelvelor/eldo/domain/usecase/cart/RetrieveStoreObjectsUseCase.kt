/*
 * Loads store objects from CartApi for a cart uuid and checkout flag. A null or empty result is
 * treated as StoreObjectsNotFound, so a successful call returns a non-empty list.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.checkout.model.StoreObject
import app.network.api.CartApi
import ru.pelvelor.eldo.domain.exceptions.cart.StoreObjectsNotFound
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveStoreObjectsUseCase(
    private val cartRepository: CartApi
) : BaseDeferredUseCase<List<StoreObject>, RetrieveStoreObjectsUseCase.RetrieveStoreObjectsQuery?>() {

    /**
     * uuid is nullable and is passed to retrieveObjects as it is.
     */
    data class RetrieveStoreObjectsQuery(
        val uuid: String?,
        val checkout: Boolean
    )

    override suspend fun run(params: RetrieveStoreObjectsQuery?): List<StoreObject> {
        if (params == null) throw IllegalArgumentException("Invalid params")

        return cartRepository.retrieveObjects(params).takeIf { !it.isNullOrEmpty() }
            ?: throw StoreObjectsNotFound
    }
}
