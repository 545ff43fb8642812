/*
 * Checks the cart tab of MainActivity: quantity changes and removal, promo codes, recycling,
 * credit, and partial availability for pickup or delivery. Each test first calls cartOf, which
 * puts products in through PutProductToCartOperation, opens the cart tab and stores that tab's
 * NavHostFragment in host. Every other helper reads host, so cartOf must run before them. Rows are
 * found by the type of the ServicesAdapter item they show, then scrolled to and bound. Each wait
 * is a block that yields null until the wanted state appears, because the list rebinds whenever
 * the cart reloads.
 */
package ru.pelvelor.eldo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cart.adapter.delegate.CartItem
import app.cart.adapter.delegate.ServicesAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.presentation.cart.CartFragment
import ru.pelvelor.eldo.presentation.main.MainActivity
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

/** Jobs 32, 33, 36, 37 and 38 from the app's start: the cart tab, promo code, recycling, credit, availability problems. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class CartJobsTest {

    @get:Rule
    val app = EldoAppRule()

    /**
     * The nav host that shown, sheet, row and list read from. cartOf sets it to the cart tab; the
     * credit-to-catalog test points it at the catalog tab and back.
     */
    private lateinit var host: NavHostFragment

    /** Puts the products in the cart (as their cards do), starts the app, runs [before] and opens the cart tab. */
    private fun cartOf(vararg products: Pair<String, String>, before: (MainActivity) -> Unit = {}): MainActivity {
        // The app is started before any product goes in. The cart is then filled through the same
        // domain operation the product cards use, not through the UI.
        val main = app.main()
        // before runs with the main screen up but the cart still empty, which lets a test visit
        // other tabs first.
        before(main)
        runBlocking {
            for ((id, type) in products) {
                // Each put is awaited before the next starts, so products enter in the given order
                // and all are in the cart before the tab opens.
                KoinContextHandler.get().get<PutProductToCartOperation>().execute(this, PutProductToCartOperation.Params(id, type)).await()
            }
        }
        // The cart is the fourth tab, so its host is tagged bottomNavigation#3.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.cartFragment
        host = app.await { main.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment? }
        return main
    }

    /**
     * A screen counts as shown only when the nav controller is at destination and the fragment has
     * a view, so a fragment being replaced does not pass.
     */
    private fun shown(destination: Int): Fragment = app.await {
        host.childFragmentManager.primaryNavigationFragment?.takeIf { host.navController.currentDestination?.id == destination && it.view != null }
    }

    /**
     * Yields null until the CartFragment on top of host has a recycler with rows; list and row
     * both wait on this.
     */
    private fun shownList(): RecyclerView? =
        (host.childFragmentManager.primaryNavigationFragment as? CartFragment)?.view?.findViewById<RecyclerView>(R.id.recycler)
            ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }

    /** The cart screen's list, once it shows rows. */
    private fun list(): RecyclerView = app.await { shownList() }

    /** The row of the first item of the cart's list that [match]es, scrolled to and bound (the list may change meanwhile). */
    private fun row(match: (Any) -> Boolean): View = app.await {
        val list = shownList() ?: return@await null
        // An item's index in the adapter is its adapter position. A -1 from indexOfFirst becomes
        // null, so the wait goes on.
        val position = (list.adapter as ServicesAdapter).items?.indexOfFirst(match)?.takeIf { it >= 0 } ?: return@await null
        list.scrollToPosition(position)
        // A holder is used only when no adapter update is pending, since its position could shift
        // before the click. The whole lookup restarts on each try because the list may have been
        // rebuilt.
        list.findViewHolderForAdapterPosition(position)?.takeIf { !list.hasPendingAdapterUpdates() }?.itemView
    }

    private fun product() = row { it is CartItem.CartProductItem }

    private fun handover() = row { it is CartItem.HandoverTypeBlock }

    /**
     * All three promo blocks use the promoCell view, so the item class picks the block: PromoCode,
     * Utilization or Credit.
     */
    private fun promo(type: Class<*>): CellItem = app.await { row { type.isInstance(it) }.findViewById<CellItem?>(R.id.promoCell) }

    /**
     * Waits until the badge's counter reads exactly count; cartCounterBadge belongs to
     * MainActivity.
     */
    private fun MainActivity.badge(count: String) =
        app.await { cartCounterBadge.findViewById<TextView>(R.id.counter).takeIf { it.text.toString() == count } }

    /**
     * The bottom button lies outside the list, hence the search from the root view. Its text is
     * either the total or a call to act, depending on the cart's state.
     */
    private fun total() = list().rootView.findViewById<TextView>(R.id.buttonCart).text.toString()

    /** The bottom sheet the cart's navigation shows at [destination]. */
    private fun sheet(destination: Int): View = app.await {
        // Bottom sheets are dialog fragments in the host's child manager, and the last one with a
        // view is the newest. It is accepted only when the nav controller is at destination, so a
        // sheet that is closing is not mistaken for the next one.
        host.childFragmentManager.fragments.lastOrNull { it is DialogFragment && it.view != null }
            ?.takeIf { host.navController.currentDestination?.id == destination }?.view
    }

    private fun Fragment.clickRow(listId: Int, position: Int = 0) {
        // Waits until the list holds more than position items.
        val list = app.await { requireView().findViewById<RecyclerView>(listId)?.takeIf { (it.adapter?.itemCount ?: 0) > position } }
        // There is no scroll, so position must already be laid out for the holder to appear.
        app.await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /** Once the goods to hand over are chosen, the cart's button reads "Оформить заказ" and opens the checkout. */
    private fun checkoutOpens() {
        // startsWith lets the label carry more after the phrase.
        app.await { total().takeIf { it.startsWith("Оформить заказ") } }
        list().rootView.findViewById<View>(R.id.buttonCart).performClick()
        // The button must lead to the checkout destination inside the cart's own navigation.
        shown(R.id.checkoutFragment)
    }

    @Test
    fun `32 the cart tab shows the product put in the cart, its quantity changes, pickup is chosen, it is removed and the badge follows`() {
        val main = cartOf("1001" to "PRODUCT")
        // One put of 1001 gives a badge of 1 before any change.
        main.badge("1")
        assertEquals("Доставка", handover().findViewById<CellItem>(R.id.delivery).title)
        assertEquals("Самовывоз", handover().findViewById<CellItem>(R.id.pickup).title)
        // The wait needs the bonuses value to have text and a width. The postfix must then start
        // right of the value's right edge, so the two don't overlap.
        val bonuses = app.await { row { it is CartItem.FutureBonusesBlock }.findViewById<TextView>(R.id.bonusesValue).takeIf { it.text.isNotEmpty() && it.width > 0 } }
        assertTrue((bonuses.parent as View).findViewById<View>(R.id.bonusesPostfix).left > bonuses.right)
        product().findViewById<View>(R.id.cartCounterPlus).performClick()
        // Each counter tap is checked both on the row text and on the badge, since both follow the
        // cart reloaded after the change.
        app.await { product().findViewById<TextView>(R.id.cartCounter).takeIf { it.text.toString() == "2 шт." } }
        main.badge("2")
        product().findViewById<View>(R.id.cartCounterMinus).performClick()
        app.await { product().findViewById<TextView>(R.id.cartCounter).takeIf { it.text.toString() == "1 шт." } }
        main.badge("1")

        handover().findViewById<View>(R.id.pickup).performClick()
        // An activated cell marks the chosen handover type.
        app.await { handover().findViewById<View>(R.id.pickup).takeIf { it.isActivated } }

        // The remove block lies beside the row, out of sight, until the row is swiped to the left.
        val remove = product().findViewById<View>(R.id.actionRemove)
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        assertFalse(remove.getGlobalVisibleRect(android.graphics.Rect()))
        // Swipes the row open, then touches the now visible remove block.
        app.finger(product(), 300f, 150f, 20f)
        app.finger(remove, remove.width / 2f, remove.width / 2f)
        // Removing the only product empties the cart: the empty screen shows and the badge is
        // gone.
        app.await { list().rootView.findViewById<View>(R.id.emptyScreen).takeIf { it.isShown } }
        app.await { main.cartCounterBadge.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun `32 swiping a second row of the cart open closes the first`() {
        cartOf("1001" to "PRODUCT", "1002" to "PRODUCT")
        // Finds a row by its material number, so each product can be swiped and checked on its
        // own.
        fun position(id: String) = row { it is CartItem.CartProductItem && it.cartItem.cartPosition.materialNumber == id }
        // Digits in the button mean the totals are loaded.
        app.await { total().takeIf { it.any(Char::isDigit) } }
        listOf("1001", "1002").forEach { app.finger(position(it), 300f, 150f, 20f) }
        // After both swipes, only the later row stays open: the first container is back at left 0,
        // and the second sits at -112 px.
        assertEquals(listOf(0, -112), listOf("1001", "1002").map { position(it).findViewById<View>(R.id.cartProductItemContainer).left })
    }

    @Test
    fun `33 the promo code sheet applies SALE10, the total drops, and the code is cancelled`() {
        cartOf("1001" to "PRODUCT")
        // The total before any code, kept so it can be compared after applying and after
        // cancelling.
        val before = app.await { total().takeIf { it.any(Char::isDigit) } }
        // The subtitle with no code applied. It changes while a code is on and must come back once
        // the code is cancelled.
        val offered = promo(CartItem.PromoItem.PromoCode::class.java).subtitle
        promo(CartItem.PromoItem.PromoCode::class.java).performClick()
        val sheet = sheet(R.id.promoCodeBottomSheet)
        sheet.findViewById<EditText>(R.id.promoCodeInput).setText("SALE10")
        sheet.findViewById<View>(R.id.applyPromoCode).performClick()
        app.await { promo(CartItem.PromoItem.PromoCode::class.java).takeIf { it.subtitle != offered } }
        app.await { total().takeIf { it.any(Char::isDigit) && it != before } }

        // The cell's action icon cancels the applied code.
        promo(CartItem.PromoItem.PromoCode::class.java).findViewById<View>(R.id.actionImageCellItem).performClick()
        app.await { promo(CartItem.PromoItem.PromoCode::class.java).takeIf { it.subtitle == offered } }
        // Cancelling must restore exactly the first total.
        app.await { total().takeIf { it == before } }
    }

    @Test
    fun `36 recycling of an old fridge is chosen from the cart's recycling block`() {
        cartOf("1001" to "PRODUCT")
        val before = app.await { total().takeIf { it.any(Char::isDigit) } }
        val offered = promo(CartItem.PromoItem.Utilization::class.java).subtitle
        // The recycling block leads through two screens of the cart's navigation, a product
        // chooser and then categories, and the first row of each is taken.
        promo(CartItem.PromoItem.Utilization::class.java).performClick()
        shown(R.id.utilizationProductChooserFragment).clickRow(R.id.recycler)
        shown(R.id.utilizationCategoriesFragment).clickRow(R.id.recycler)
        // Back on the cart, the subtitle must name a recycling with 500 in it, and the total must
        // differ.
        shown(R.id.cartFragment)
        app.await { promo(CartItem.PromoItem.Utilization::class.java).takeIf { it.subtitle != offered && it.subtitle.contains("500") } }
        app.await { total().takeIf { it != before } }
        // Choosing recycling must not add insurance items to the list.
        assertTrue((list().adapter as ServicesAdapter).items.none { it is CartItem.InsuranceItem })
    }

    @Test
    fun `37 credit asks to remove the service from the cart, then is applied`() {
        cartOf("1001" to "PRODUCT", "1019" to "SERVICE")
        // The service is in stock like the fridge.
        app.await { (list().adapter as ServicesAdapter).items.takeIf { items -> items.count { it is CartItem.CartProductItem } == 2 } }
        val offered = promo(CartItem.PromoItem.Credit::class.java).subtitle
        promo(CartItem.PromoItem.Credit::class.java).performClick()
        // The delete-positions sheet removes the service, after which one product row is left and
        // the credit subtitle changes.
        sheet(R.id.deletePositionsBottomSheet).findViewById<View>(R.id.removeProducts).performClick()
        app.await { promo(CartItem.PromoItem.Credit::class.java).takeIf { it.subtitle != offered } }
        app.await { (list().adapter as ServicesAdapter).items.takeIf { items -> items.count { it is CartItem.CartProductItem } == 1 } }
    }

    @Test
    fun `38 pickup of a product no store of the city has offers delivery instead`() {
        cartOf("1003" to "PRODUCT")
        // A new cart is for pickup, so the cart offers delivery as it opens; a tap on pickup then would race the tap on delivery.
        app.await { handover().findViewById<View>(R.id.pickup).takeIf { it.isActivated } }
        // The cart opens the pickup-not-available sheet by itself. Its button switches the
        // handover to delivery.
        sheet(R.id.pickupNotAvailableForAllBottomSheet).findViewById<View>(R.id.arrangeDeliveryButton).performClick()
        app.await { handover().findViewById<View>(R.id.delivery).takeIf { it.isActivated } }
    }

    @Test
    fun `37 with goods under the credit sum, the credit sheet's catalog button opens the catalog tab that shows a listing`() {
        // Kept outside the lambda because cartOf replaces host with the cart tab after before has
        // run.
        var catalog: NavHostFragment? = null
        val main = cartOf("1013" to "PRODUCT") { main ->
            main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.catalogFragment
            val tab = app.await { main.supportFragmentManager.findFragmentByTag("bottomNavigation#1") as NavHostFragment? }.also { catalog = it }
            // While before runs, host points at the catalog tab, so shown reads that tab's
            // destinations.
            host = tab
            // Row 1 is a category, and the first row of its child catalog opens a listing, which
            // the catalog tab keeps on top.
            shown(R.id.catalogFragment).clickRow(R.id.recyclerView, 1)
            shown(R.id.childCatalogFragment).clickRow(R.id.recyclerView)
            shown(R.id.listingFragment)
        }
        promo(CartItem.PromoItem.Credit::class.java).performClick()
        // With only 1013 in the cart, the credit block shows the accessories sheet, whose
        // goToCatalog button switches tabs.
        sheet(R.id.addAccessoriesBottomSheet).findViewById<View>(R.id.goToCatalog).performClick()
        app.await { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.selectedItemId == R.id.catalogFragment } }
        // catalog was set inside the lambda. host goes back to it so the listing left there can be
        // checked again.
        host = catalog!!
        shown(R.id.listingFragment)
    }

    @Test
    fun `38 pickup of a cart with a product in no store of the city offers the pickup of what is there, then the checkout`() {
        cartOf("1001" to "PRODUCT", "1003" to "PRODUCT")
        // The partial-pickup sheet opens with the cart, before the button label is read.
        sheet(R.id.pickupPartiallyAvailableBottomSheet)
        // While part of the cart can't be picked up, the button offers to choose what can.
        app.await { total().takeIf { it == "Выбрать доступные для самовывоза" } }
        sheet(R.id.pickupPartiallyAvailableBottomSheet).findViewById<View>(R.id.arrangePickupDeliveryButton).performClick()
        // Arranging pickup of the available part leads to the store choice, where the first
        // store's selectStore button is tapped.
        val stores = shown(R.id.selectStoreFragment).requireView().findViewById<RecyclerView>(R.id.recycler)
        app.await { stores.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.selectStore).performClick()
        checkoutOpens()
    }

    @Test
    fun `38 delivery of a cart with a product a courier can't bring opens the choice of what to deliver, then the checkout`() {
        cartOf("1001" to "PRODUCT", "1017" to "PRODUCT")
        // With a product a courier can't bring, tapping delivery opens the partial-delivery screen
        // instead of only switching.
        handover().findViewById<View>(R.id.delivery).performClick()
        val groups = shown(R.id.deliveryPartiallyAvailable).requireView().findViewById<RecyclerView>(R.id.recycler)
        app.await { groups.takeIf { it.childCount > 0 } }
        // apply is awaited until it is enabled, then tapped. That hands delivery back to the cart
        // as the activated choice.
        app.await { groups.rootView.findViewById<View>(R.id.apply).takeIf { it.isEnabled } }.performClick()
        app.await { handover().findViewById<View>(R.id.delivery).takeIf { it.isActivated } }
        checkoutOpens()
    }
}
