/*
 * Replaces the local cart's material list. It awaits the clear use case and then saves the given
 * items, so the save starts only after the clear has finished.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.checkout.model.CartMaterialList.CartMaterialItem
import app.network.api.SubscriptionApi
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

class PutMaterialItemsListToLocalCartOperation(
    private val clearLocalCartMaterialListUseCase: ClearLocalCartMaterialListUseCase,
    private val localCartRepository: SubscriptionApi
) : BaseDeferredOperation<Unit, List<CartMaterialItem>?>() {

    override suspend fun run(
        scope: CoroutineScope,
        itemsList: List<CartMaterialItem>?
    ) {
        // A null list skips both the clear and the save, so the cart is left as it was. An empty
        // list still clears the cart.
        itemsList?.let { items ->
            clearLocalCartMaterialListUseCase.asyncInvoke(scope).await()
            localCartRepository.saveMaterialItemListToLocalCart(items)
        }
    }
}
