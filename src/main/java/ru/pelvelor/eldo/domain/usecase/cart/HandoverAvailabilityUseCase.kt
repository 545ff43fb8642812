/*
 * Checks a cart's handover availability and reports a problem by throwing
 * HandoverAvailabilityException with one HandoverIssue. Returning normally means no issue was
 * found. The checks run in a fixed order and the first match throws, so an earlier issue hides any
 * later one. The previous cart is used to mark a partial availability as first-time and to avoid
 * repeating an unavailability the previous cart already had.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.common.core.mapping.isAllProductsOver
import app.common.core.mapping.isPartiallyAvailable
import app.common.core.mapping.isProductNotAvailable
import app.common.core.mapping.isProductValid
import app.rx.pairing.ViewHelpers.isTrue
import ru.pelvelor.eldo.domain.exceptions.CommonAppException
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class HandoverAvailabilityUseCase : BaseDeferredUseCase<Unit, HandoverAvailabilityUseCase.Params?>() {
    data class Params(
        val cart: Cart,
        val prevCart: Cart?
    )

    override suspend fun run(params: Params?) {
        val (cart, prevCart) = params ?: throw IllegalArgumentException("Invalid params")
        /**
         * An empty positions list also passes this test, because all is true on an empty list, so
         * it yields UnknownPositionType.
         */
        if (cart.positions.all { it.price == null })
            throw HandoverAvailabilityException(HandoverIssue.UnknownPositionType)
        cart.isAllProductsOver.takeIf { it }?.let {
            throw HandoverAvailabilityException(HandoverIssue.NotApplicable)
        }
        /**
         * With no valid position, COURIER carts get PickupOnly and PICKUP carts get CourierOnly;
         * other handover types go on to the later checks.
         */
        if (cart.positions.none { it.isProductValid(cart) }) {
            when (cart.properties.handoverType) {
                Cart.HandoverType.COURIER -> throw HandoverAvailabilityException(
                    HandoverIssue.PickupOnly
                )
                Cart.HandoverType.PICKUP -> throw HandoverAvailabilityException(
                    HandoverIssue.CourierOnly
                )
                else -> Unit
            }
        }
        cart.isPartiallyAvailable.takeIf { it }?.let {
            when (cart.properties.handoverType) {
                // firstTime is false when the previous cart was already partially available.
                Cart.HandoverType.COURIER -> throw HandoverAvailabilityException(
                    HandoverIssue.DeliveryPartiallyAvailable(
                        !isTrue(prevCart?.isPartiallyAvailable)
                    )
                )
                Cart.HandoverType.PICKUP -> throw HandoverAvailabilityException(
                    HandoverIssue.DeliveryNotAvailable
                )
                else -> Unit
            }
        }
        /**
         * Null when there is no previous cart.
         */
        val isDifferentHandoverType =
            prevCart?.let { cart.properties.handoverType != it.properties.handoverType }
        // With the same handover type, report unavailability only if the previous cart did not already have it
        val isUnavailable =
            cart.positions
                .any { it.isProductNotAvailable(cart) }
                .let {
                    // Previous positions are tested against the current cart. For example, with
                    // the same handover type, when both carts have an unavailable position, the
                    // result is false and nothing is thrown.
                    if (isTrue(isDifferentHandoverType)) it
                    else it and !isTrue(prevCart?.positions?.any {
                        it.isProductNotAvailable(
                            cart
                        )
                    })
                }

        /**
         * COURIER maps to ExpressUnavailable, PICKUP to StandardUnavailable; any other type
         * returns without an issue.
         */
        if (isUnavailable)
            when (cart.properties.handoverType) {
                Cart.HandoverType.COURIER -> throw HandoverAvailabilityException(
                    HandoverIssue.ExpressUnavailable
                )
                Cart.HandoverType.PICKUP -> throw HandoverAvailabilityException(
                    HandoverIssue.StandardUnavailable
                )
                else -> Unit
            }
    }

    /**
     * Carries exactly one issue per throw.
     */
    data class HandoverAvailabilityException(
        val types: HandoverIssue
    ) : CommonAppException("Handover availability exception")

    sealed class HandoverIssue {
        object ExpressUnavailable : HandoverIssue()
        object StandardUnavailable : HandoverIssue()
        object NotApplicable : HandoverIssue()
        object PickupOnly : HandoverIssue()
        data class DeliveryPartiallyAvailable(val firstTime: Boolean) : HandoverIssue()
        object CourierOnly : HandoverIssue()
        object UnknownPositionType : HandoverIssue()
        object DeliveryNotAvailable : HandoverIssue()
    }
}
