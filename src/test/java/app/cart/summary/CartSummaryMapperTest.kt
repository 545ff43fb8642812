/*
 * Tests CartSummaryMapper.INSTANCE on carts built by two helpers that leave most fields null. The
 * first test checks two things: position rows follow the checkout position ids in the cart
 * properties, and insurance rows come from a position's linked positions. The second test checks
 * the flag on the pay type row, and that the discount row is produced only when the cart has an
 * action discount.
 */
package app.cart.summary

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.model.cart.Cart

/** Job 39: the checkout summary shows the positions chosen for checkout, their insurance, the pay type and the discounts. */
class CartSummaryMapperTest {

    private val mapper = CartSummaryMapper.INSTANCE

    @Test
    fun `only the positions chosen for checkout make summary rows`() {
        val insurance = Cart.Position.LinkedPosition(499.0, "Insurance 1 year", "INS-1")
        // Position 1 is left out of checkoutPositions, so of the prices 990, 1990 and 50 only 1990
        // and 50 should become rows.
        val cart = cart(
            listOf(position(1, 990.0), position(2, 1990.0, listOf(insurance)), position(3, 50.0)),
            checkoutPositions = listOf(2, 3)
        )
        assertEquals(listOf(1990.0, 50.0), mapper.buildPositions(cart, emptyList())
            .map { (it as SummaryItem.Position).price.regularValue })
        assertEquals(listOf(SummaryItem.Insurance(insurance)), mapper.buildInsurance(cart))
    }

    @Test
    fun `the pay type row offers a choice only with two types, and the discount row needs a discount`() {
        // The second field of PaymentType is false with two pay types and true with one; NAL, the
        // cart's own pay type, is shown in both cases.
        val two = cart(emptyList(), payTypes = listOf(Cart.PayType.NAL, Cart.PayType.ONLINE_CARD))
        assertEquals(SummaryItem.PaymentType(Cart.PayType.NAL, false), mapper.buildPaymentType(two.properties))
        val one = cart(emptyList(), payTypes = listOf(Cart.PayType.NAL))
        assertEquals(SummaryItem.PaymentType(Cart.PayType.NAL, true), mapper.buildPaymentType(one.properties))

        assertNull(mapper.buildDiscountAmount(one))
        assertEquals(SummaryItem.DiscountAmount(null, 40.0, null), mapper.buildDiscountAmount(cart(emptyList(), actionDiscount = 40.0)))
    }

    /**
     * The id is used both as positionId and in the code "10" plus the id; the price becomes the
     * regular value, and the linked positions hold the insurance.
     */
    private fun position(id: Int, price: Double, linked: List<Cart.Position.LinkedPosition>? = null) = Cart.Position(
        LocalDate.of(2026, 1, 15), linked, "10$id", id, Cart.Position.Price(price, null, null, null),
        null, null, null, true, true
    )

    /**
     * checkoutPositions defaults to the ids of all positions, so a cart checks out everything
     * unless a test says otherwise.
     */
    private fun cart(positions: List<Cart.Position>, checkoutPositions: List<Int> = positions.map { it.positionId },
                     payTypes: List<Cart.PayType>? = null, actionDiscount: Double? = null) = Cart(
        null, null, Cart.Identity(null, "anonymous-cart"), positions,
        Cart.Properties(null, null, Cart.PayType.NAL, payTypes, null, "RU-MOW", null, true, Cart.HandoverType.PICKUP, null,
            null, null, null, null, null, checkoutPositions, null, null, null, null, actionDiscount, false),
        null, emptyList()
    )
}
