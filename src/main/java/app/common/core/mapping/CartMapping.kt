package app.common.core.mapping

import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition

/** A position with no availability option left is sold out. */
fun Cart.Position.isProductOver(): Boolean = availabilityOptions.isNullOrEmpty()

/** The position can't be handed over the way the cart is set to (courier or pickup). */
fun Cart.Position.isProductNotAvailable(cart: Cart): Boolean = when (cart.properties.handoverType) {
    Cart.HandoverType.COURIER -> !deliveryAvailability
    Cart.HandoverType.PICKUP -> !pickupAvailability
    else -> false
}

/** The handover option for the cart's handover type is only available after some days. */
fun Cart.Position.isLaterDelivery(cart: Cart): Boolean =
    (handoverOptions?.takeIf { it.handoverType == cart.properties.handoverType }?.availableDate ?: 0) > 0

/** Neither sold out nor unavailable for the cart's handover type. */
fun Cart.Position.isProductValid(cart: Cart): Boolean = !isProductOver() && !isProductNotAvailable(cart)

val Cart.isAllProductsOver: Boolean
    get() = positions.all { it.isProductOver() }

/** The server says the whole cart can't be handed over the chosen way (courierFull / pickupFull false). */
val Cart.isPartiallyAvailable: Boolean
    get() = when (properties.handoverType) {
        Cart.HandoverType.COURIER -> properties.courierFull == false
        Cart.HandoverType.PICKUP -> properties.pickupFull == false
        else -> false
    }

/** The product id behind a cart line: its material number when that is numeric. */
fun DetailedCartPosition.getProductIdOrNull(): Long? = cartPosition.materialNumber.toLongOrNull()
