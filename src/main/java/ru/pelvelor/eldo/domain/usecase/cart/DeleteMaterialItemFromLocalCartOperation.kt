/*
 * Lowers the quantity of a material item in the local cart, or removes the item. The item is first
 * looked up by material number. SubscriptionApi then either deletes it or stores a new item with
 * the reduced count.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.checkout.model.CartMaterialList
import app.network.api.SubscriptionApi
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

class DeleteMaterialItemFromLocalCartOperation(
	val retrieveProductFromLocalCartUseCase: RetrieveProductFromLocalCartUseCase,
	val localCartRepository: SubscriptionApi
) : BaseDeferredOperation<Unit, DeleteMaterialItemFromLocalCartOperation.DeleteMaterialItemParams>() {

	override suspend fun run(scope: CoroutineScope, params: DeleteMaterialItemParams?) {

		// Null params, or an item not found in the local cart, end the call quietly.
		if (params == null) {
			return
		}
		val item = this.retrieveProductFromLocalCartUseCase.execute(scope, params.materialNumber).await() ?: return
		// With a stored count of 5, a count of 2 leaves 3 and stores it. A count of 5 or 7 gives 0
		// or -2 and removes the item, and so does a count of 0.
		val i2 = item.count - (params.count ?: 0)
		// A missing count or nothing left removes the whole item, otherwise the reduced count is stored
		if (i2 == item.count || i2 <= 0) {
			this.localCartRepository.removeMaterialItemFromLocalCart(item)
		} else {
            localCartRepository.updateMaterialItemInLocalCart(
                CartMaterialList.CartMaterialItem(
                    item.materialNumber,
                    i2
                )
            )
        }
	}

	data class DeleteMaterialItemParams(val materialNumber: String, val count: Int?)

}
