package app.main.core.presentation.checkout.contract

import app.cart.usecase.CartInfo
import app.checkout.model.DeliveryDateIntervals

/**
 * What the checkout view model holds between loads: the cart with its details, the delivery
 * intervals (courier only) and the fallback delivery date taken from the first interval.
 */
data class CheckoutDataState(
    val cartInfo: CartInfo? = null,
    val intervals: List<DeliveryDateIntervals>? = null,
    val selectedDate: String? = null
)
