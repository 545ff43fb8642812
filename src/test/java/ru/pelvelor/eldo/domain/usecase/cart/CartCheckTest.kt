/*
 * Runs the real cart check operation on carts built by small helpers. It compares what the
 * operation reports for a cart, optionally against the previous load of that cart. check turns
 * each outcome into one comparable value: the types of the thrown handover or promo exception, or
 * null when the operation succeeds. The first test covers handover issues and the second covers
 * promotion changes.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.model.cart.Cart.Promotion.PromoStatus
import ru.pelvelor.eldo.domain.model.cart.Cart.Promotion.PromoType
import ru.pelvelor.eldo.domain.usecase.cart.CartPromoCheckUseCase.CartPromoCheckError
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase.HandoverIssue

/** The cart screen's checks after each reload (jobs 32, 33, 38): handover availability first, then the promotions. */
class CartCheckTest {

    /**
     * One operation instance is reused by every check call.
     */
    private val operation = CartCheckOperation(HandoverAvailabilityUseCase(), CartPromoCheckUseCase())

    /** What the check reports for cart after prev: the handover issue, the promo error, or null when all is well. */
    private fun check(cart: Cart, prev: Cart? = null): Any? = runBlocking {
        val scope = CoroutineScope(coroutineContext + SupervisorJob())
        // Any other failure is returned as it is, so an unexpected exception shows up in the
        // failing assertion.
        when (val error = runCatching { operation.execute(scope, CartCheckOperation.Params(cart, prev)).await() }.exceptionOrNull()) {
            is HandoverAvailabilityUseCase.HandoverAvailabilityException -> error.types
            is CartPromoCheckUseCase.CartPromoCheckException -> error.types
            else -> error
        }
    }

    @Test
    fun `handover problems of a courier cart are reported before anything else`() {
        // A position without a price yields UnknownPositionType, and a one-position cart whose
        // position cannot be delivered yields PickupOnly.
        assertEquals(HandoverIssue.UnknownPositionType, check(cart(position(1, priced = false))))
        assertEquals(HandoverIssue.PickupOnly, check(cart(position(1, delivery = false))))
        val partial = cart(position(1), position(2, delivery = false), courierFull = false)
        // Position 2 is not deliverable and courier delivery is not full. Compared with a previous
        // cart holding only position 1, the flag is true; compared with the same cart, it is
        // false.
        assertEquals(HandoverIssue.DeliveryPartiallyAvailable(true), check(partial, prev = cart(position(1))))
        assertEquals(HandoverIssue.DeliveryPartiallyAvailable(false), check(partial, prev = partial))
        val oneUndeliverable = cart(position(1), position(2, delivery = false))
        // With full courier delivery, one undeliverable position reports ExpressUnavailable only
        // when the previous load had both positions deliverable. An unchanged cart reports
        // nothing.
        assertEquals(HandoverIssue.ExpressUnavailable, check(oneUndeliverable, prev = cart(position(1), position(2))))
        assertEquals(null, check(oneUndeliverable, prev = oneUndeliverable))
    }

    @Test
    fun `promotion changes between two loads of the cart are reported`() {
        val bonusOn = promo(PromoType.BONUS, PromoStatus.ENABLE)
        // A bonus that was enabled before, with no promotion now, reports CartPromoOk.
        assertEquals(CartPromoCheckError.CartPromoOk, check(cart(), prev = cart(promotions = listOf(bonusOn))))
        val failedCode = promo(PromoType.PROMOCODE, PromoStatus.AVAILABLE, errorMessage = "code expired")
        // A promo code carrying an error message reports that message even without a previous
        // load.
        assertEquals(CartPromoCheckError.PromoError("code expired"), check(cart(promotions = listOf(failedCode))))
        val bonusOffered = promo(PromoType.BONUS, PromoStatus.AVAILABLE)
        // A bonus going from AVAILABLE to ENABLE reports PromoEnabled(BONUS), while the same
        // enabled bonus on both loads reports nothing.
        assertEquals(CartPromoCheckError.PromoEnabled(PromoType.BONUS),
            check(cart(promotions = listOf(bonusOn)), prev = cart(promotions = listOf(bonusOffered))))
        assertEquals(null, check(cart(promotions = listOf(bonusOn)), prev = cart(promotions = listOf(bonusOn))))
    }

    /**
     * The id also builds the code, so 1 gives "101". With priced = false the price is null, and
     * delivery is the only flag that varies; every position has one courier availability option.
     */
    private fun position(id: Int, delivery: Boolean = true, priced: Boolean = true) = Cart.Position(
        LocalDate.of(2026, 1, 15), null, "10$id", id, if (priced) Cart.Position.Price(999.0, null, null, null) else null,
        listOf(Cart.Position.AvailabilityOption("S001", "S001", null, Cart.HandoverType.COURIER, false)),
        null, null, delivery, true
    )

    private fun promo(type: PromoType, status: PromoStatus, errorMessage: String? = null) =
        Cart.Promotion(type, null, null, null, null, status, errorMessage, null)

    /**
     * Defaults to a single deliverable position 1, full courier delivery and no promotions, and
     * courierFull goes into the cart properties.
     */
    private fun cart(vararg positions: Cart.Position = arrayOf(position(1)), courierFull: Boolean = true,
                     promotions: List<Cart.Promotion> = emptyList()) = Cart(
        null, null, Cart.Identity(null, "anonymous-cart"), positions.toList(),
        Cart.Properties(null, null, null, null, null, "RU-MOW", null, courierFull, Cart.HandoverType.COURIER, null,
            null, null, null, null, null, emptyList(), null, null, null, null, null, false),
        null, promotions
    )
}
