/*
 * Builds, for each store of the cart, the list of its positions enriched with a product image URL.
 * It first awaits the store objects for the checkout flag. It then collects the distinct positions
 * across all stores and loads product details once per parseable material number. Finally it maps
 * each store's own positions back onto those details.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import ru.pelvelor.eldo.extensions.asyncInvoke
import app.cart.usecase.PositionalStore
import app.cart.usecase.StorePosition
import app.product.details.ProductDetailsOperation
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

class RetrievePositionalStoresOperation(
    private val retrieveStoreObjectsOperation: RetrieveStoreObjectsOperation,
    private val retrieveProductDetailsOperationProvider: () -> ProductDetailsOperation,
) : BaseDeferredOperation<List<PositionalStore>, RetrievePositionalStoresOperation.Params>() {

    override suspend fun run(scope: CoroutineScope, params: Params?): List<PositionalStore> {
        // A null Params fails at once, before any store or product request is made.
        if (params == null) throw IllegalArgumentException("Invalid params")

        val storeObjects = retrieveStoreObjectsOperation.asyncInvoke(
            scope,
            params.checkout
        ).await()

        // Deduplicating here means a position shared by several stores triggers only one details
        // request.
        val distinctPositions = storeObjects
            .asSequence()
            .map { it.positions }
            .flatten()
            .distinct()
            .toList()

        // A material number that is not a valid Long is dropped here, so that position never gets
        // details and is later excluded from its store.
        val productIds = distinctPositions.mapNotNull { it.materialNumber.toLongOrNull() }

        val productDetailsList: List<ProductDetails> =
            productIds.map { retrieveProductDetailsOperationProvider().asyncInvoke(scope, ProductDetailsOperation.DetailsParams(it)) }
                .map { it.await() }

        return storeObjects.map { storeObject ->

            // Positions without loaded product details are left out
            val positions = storeObject.positions.mapNotNull { position ->

                productDetailsList
                    .firstOrNull { it.productId.toString() == position.materialNumber }
                    ?.let { productDetails ->
                        StorePosition(
                            position.materialNumber,
                            position.qty,
                            productDetails.imageList?.firstOrNull()?.imageUrl
                        )
                    }
            }

            PositionalStore(storeObject, positions)
        }
    }

    data class Params(
        val checkout: Boolean
    )
}
