/*
 * Sends the chosen payment type for the cart to ChangePayTypeUseCase, using the anonymous cart id
 * supplied by the base operation.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.cart.usecase.ChangePayTypeUseCase
import app.cart.usecase.GetCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class ChangePayTypeOperation(retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
                             private val changePayTypeUseCase: ChangePayTypeUseCase)
	: BaseCartRelatedOperation<Unit, Cart.PayType>(retrieveAnonymousCartIdFromStorageUseCase) {

	override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: Cart.PayType?) {
		params ?: throw IllegalArgumentException("Invalid params")
		// A null result from await raises the same IllegalArgumentException as missing params, so
		// callers cannot tell the two apart by type or message.
		changePayTypeUseCase.execute(scope,
			ChangePayTypeUseCase.ChangePayTypeQuery(anonymousCartId, params)).await()
				?: throw IllegalArgumentException("Invalid params")
	}
}
