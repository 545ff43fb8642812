/*
 * Empties the locally stored cart through SubscriptionApi. The Unit parameter is ignored and
 * nothing is returned.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.network.api.SubscriptionApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class ClearLocalCartMaterialListUseCase(val cartRepository: SubscriptionApi): BaseDeferredUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit?) {
        cartRepository.clearLocalCart()
    }

}
