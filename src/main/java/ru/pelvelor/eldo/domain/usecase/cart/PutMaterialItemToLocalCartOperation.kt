/*
 * Adds one unit of a material to the local cart. It first awaits a lookup of that material's
 * current cart entry. It then saves the item with a count one higher through the injected
 * SubscriptionApi.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import ru.pelvelor.eldo.extensions.asyncInvoke
import app.checkout.model.CartMaterialList.CartMaterialItem
import app.network.api.SubscriptionApi
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

// ---------------------------------------------------------------------------
// PutMaterialItemToLocalCartOperation
// ---------------------------------------------------------------------------

class PutMaterialItemToLocalCartOperation(
    private val localCartRepository: SubscriptionApi,
    private val retrieveProductFromLocalCart: RetrieveProductFromLocalCartUseCase,
) : BaseDeferredOperation<Unit, String>() {

    override suspend fun run(
        scope: CoroutineScope,
        materialNumber: String?
    ) {
        // A null material number does nothing: there is no lookup and no save.
        materialNumber?.let { number ->
            retrieveProductFromLocalCart.asyncInvoke(scope, number).await().let { currentProduct ->
                val count = if (currentProduct != null) currentProduct.count + 1 else 1
                // The count is the existing entry's count plus one, so an entry with 2 is saved
                // with 3. A material not yet in the cart is saved with 1.
                localCartRepository.saveMaterialItemToLocalCart(CartMaterialItem(number, count))
            }
        }
    }
}
