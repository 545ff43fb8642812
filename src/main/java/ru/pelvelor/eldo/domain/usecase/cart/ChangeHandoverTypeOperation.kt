/*
 * Changes how the cart is handed over after refusing courier delivery for carts marked
 * pickup-only. The check uses the cart properties the caller passes in, then the request goes to
 * ChangeHandoverTypeUseCase with the base operation's anonymous cart id.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.rx.pairing.ViewHelpers.isTrue
import app.cart.usecase.ChangeHandoverTypeUseCase
import app.cart.usecase.GetCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.cart.UnableChangeToDelivery
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class ChangeHandoverTypeOperation(retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
                                  private val changeHandoverTypeUseCase: ChangeHandoverTypeUseCase)
	: BaseCartRelatedOperation<Unit, ChangeHandoverTypeOperation.Params>(retrieveAnonymousCartIdFromStorageUseCase) {

	override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: Params?) {
		params ?: throw IllegalArgumentException("Invalid params")

		val handoverType = params.handoverType
		// cartProperties may be null, so the nullable pickupOnly value is read through isTrue.
		val pickupOnly = isTrue(params.cartProperties?.pickupOnly)
		// Only COURIER is blocked; a pickup-only cart switching to any other type still reaches
		// the server.
		if (handoverType == Cart.HandoverType.COURIER && pickupOnly) {
			throw UnableChangeToDelivery(pickupOnly)
		}

		// anonymousCartId is forwarded as is, even when null.
		changeHandoverTypeUseCase.execute(scope,
			ChangeHandoverTypeUseCase.ChangeHandoverTypeQuery(anonymousCartId, params.handoverType)).await()
	}

	data class Params(
		val handoverType: Cart.HandoverType,
		val cartProperties: Cart.Properties?
	)
}
