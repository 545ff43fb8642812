/*
 * Compares a cart's promotions with those of the previous cart and reports the first notable
 * difference by throwing CartPromoCheckException with a CartPromoCheckError; returning normally
 * means nothing was found. Checks run in a fixed order: a previously enabled promotion that
 * vanished, then an available promotion carrying an error message, then a promotion that went from
 * available to enabled. Without a previous cart the cart is compared with itself.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.rx.pairing.ViewHelpers.isTrue
import ru.pelvelor.eldo.domain.exceptions.CommonAppException
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class CartPromoCheckUseCase : BaseDeferredUseCase<Unit,
		CartPromoCheckUseCase.Params>() {

	override suspend fun run(params: Params?) {
		val cart = params?.cart ?: throw IllegalArgumentException("Invalid params")
		// Falling back to cart makes the two comparison checks look at one list, so in practice
		// only the error-message check throws then.
		val prevCart = params.prevCart ?: cart

		val prevEnabledCart = prevCart.promotions.filter {
			it.promoStatus == Cart.Promotion.PromoStatus.ENABLE
		}

		// A promotion enabled in the previous cart is no longer present in the cart
		prevEnabledCart.forEach { prevEnablePromo ->
			prevEnablePromo.promoType?.let {
				// Previous promotions with a null promoType are skipped by let; e.g. previous
				// ENABLE type X with no X in cart throws CartPromoOk.
				if (!isTrue(it in cart.promotions.map { promo -> promo.promoType })) {
					throw CartPromoCheckException(CartPromoCheckError.CartPromoOk)
				}
			}
		}

		val availableCarts = cart.promotions.filter { promo ->
			promo.promoStatus == Cart.Promotion.PromoStatus.AVAILABLE
		}

		// The first AVAILABLE promotion with a non-null errorMessage stops the check with
		// PromoError; later ones are not examined.
		availableCarts.forEach { availablePromo ->
			(availablePromo.errorMessage)?.let { errorMessage ->
				throw CartPromoCheckException(CartPromoCheckError.PromoError(errorMessage))
			}
		}

		val enablePromotions = cart.promotions.filter { promotion ->
			promotion.promoStatus == Cart.Promotion.PromoStatus.ENABLE
		}

		// A promotion enabled now was only available in the previous cart
		enablePromotions.forEach { enablePromo ->
			if (prevCart.promotions.find {
					// find takes the first previous promotion of that type, so only its status
					// decides the outcome.
					it.promoType == enablePromo.promoType
				}?.promoStatus == Cart.Promotion.PromoStatus.AVAILABLE) {
				throw CartPromoCheckException(CartPromoCheckError.PromoEnabled(enablePromo.promoType!!))
			}
		}
	}

	data class Params(val cart: Cart,
	                  val prevCart: Cart?)

	data class CartPromoCheckException(val types: CartPromoCheckError)
		: CommonAppException("Cart promo exception")

	/**
	 * Cases callers receive inside CartPromoCheckException.types.
	 */
	sealed class CartPromoCheckError {
		object CartPromoOk : CartPromoCheckError()
		data class PromoError(val message: String) : CartPromoCheckError()
		data class PromoEnabled(val type: Cart.Promotion.PromoType) : CartPromoCheckError()
	}
}
