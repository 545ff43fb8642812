/*
 * Looks up one item in the local cart by a string key, returning null without calling the
 * repository when the key is null.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.checkout.model.CartMaterialList
import app.network.api.SubscriptionApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveProductFromLocalCartUseCase(
    private val localCartRepository: SubscriptionApi,
) : BaseDeferredUseCase<CartMaterialList.CartMaterialItem?, String?>() {

    override suspend fun run(params: String?): CartMaterialList.CartMaterialItem? {
        if (params == null) return null

        return localCartRepository.retrieveProductFromLocalCart(params)
    }
}
