package ru.pelvelor.eldo

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cart.adapter.delegate.CartItem
import app.cart.adapter.delegate.ServicesAdapter
import app.cart.summary.SummaryItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.presentation.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 34, 39, 41, 45 and 46 from the app's start: delivery checkout with address search, the checkout's messages, a failed online payment. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class CheckoutJobsTest {

    @get:Rule
    val app = EldoAppRule()

    /**
     * Set by cart(), which every test calls first; every other helper reads it.
     */
    private lateinit var main: MainActivity
    /**
     * Replaced by each tab() call, and directly after the thank-you page's back press; shown() and
     * row() always read the tab currently held here.
     */
    private lateinit var host: NavHostFragment

    /**
     * The index must match the item's place in the bottom bar: the tests use 3 for the cart and 4
     * for the profile.
     */
    private fun tab(itemId: Int, index: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        // Selecting the item adds its NavHostFragment only once the fragment transaction runs on
        // the looper, so the tag lookup is retried until it resolves.
        host = app.await { main.supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment? }
    }

    /** The screen or sheet of [destination], once it is the tab's current one and has its view. */
    private fun shown(destination: Int): Fragment = app.await {
        // The last child fragment is used rather than the primary one, so a bottom sheet shown
        // over the screen is found too. The destination id check keeps a pending navigation from
        // returning the previous screen.
        host.childFragmentManager.fragments.lastOrNull()?.takeIf { host.navController.currentDestination?.id == destination && it.view != null }
    }

    /**
     * Only a view that is shown counts, so a missing id or a hidden view keeps the wait going
     * until the 60 s timeout.
     */
    private fun Fragment.view(id: Int): View = app.await { requireView().findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * Sets the text directly rather than sending key events.
     */
    private fun Fragment.type(id: Int, text: String) = (view(id) as EditText).setText(text)

    /** The row of the first item of [screen]'s list at [listId] that [match]es, scrolled to and bound. */
    private fun row(screen: Int, listId: Int = R.id.recycler, match: (Any?) -> Boolean): View = app.await {
        // A null result makes await retry while the screen or its list is not yet there.
        val list = shown(screen).requireView().findViewById<RecyclerView>(listId) ?: return@await null
        // Two adapter kinds are read for their items; any other adapter gives null, and the call
        // waits until it times out.
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as? ListDelegationAdapter<List<Any?>>)?.items ?: (list.adapter as? ServicesAdapter)?.items
        // indexOfFirst gives -1 when nothing matches, mapped to null so a list still loading is
        // retried.
        val position = items?.indexOfFirst(match)?.takeIf { it >= 0 } ?: return@await null
        // The scroll only requests a layout; the holder appears after a later looper pass, so this
        // line runs again on each retry.
        list.scrollToPosition(position)
        // A holder is returned only when no layout or adapter update is pending, so its view is
        // not rebound just after being handed out.
        list.findViewHolderForAdapterPosition(position)?.takeIf { !list.isComputingLayout && !list.hasPendingAdapterUpdates() }?.itemView
    }

    /**
     * Matches by item class, for example SummaryItem.SubmitButton finds the submit row.
     */
    private fun checkoutRow(type: Class<*>) = row(R.id.checkoutFragment) { type.isInstance(it) }

    /** The texts the screen shows, its snackbars included. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Checks the whole window's tree, so text in a snackbar attached to the decor view counts too.
     * The match must equal the whole text, not part of it.
     */
    private fun says(text: String) = app.await { texts(main.window.decorView.rootView).takeIf { text in it } }

    /** Puts [product] (1001 has an old price) in the cart (as its card does), starts the app, logs in by SMS if [user], and opens the cart tab. */
    private fun cart(user: Boolean, product: String = "1001") {
        main = app.main()
        // Runs before any cart screen is opened, and blocks on the use case's Deferred, so the
        // cart already holds the product when the tab opens.
        runBlocking { KoinContextHandler.get().get<PutProductToCartOperation>().execute(this, PutProductToCartOperation.Params(product, "PRODUCT")).await() }
        if (user) {
            tab(R.id.profileMainFragment, 4)
            row(R.id.profileMainFragment) { true }.findViewById<View>(R.id.inactiveWelcomeTitle).performClick()
            shown(R.id.authFragment).type(R.id.phoneNumber, "9990000001")
            shown(R.id.authFragment).view(R.id.authEnter).performClick()
            shown(R.id.smsConfirmationFragment).type(R.id.codeInput, app.await { app.backend.lastSmsCode("79990000001") })
            shown(R.id.smsConfirmationFragment).view(R.id.enter).performClick()
            // Eight items in the profile list is taken as the sign that the logged-in profile has
            // loaded; any other count is retried.
            app.await { (shown(R.id.profileMainFragment).requireView().findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0).takeIf { it == 8 } }
        }
        tab(R.id.cartFragment, 3)
    }

    /** A search screen of the delivery form: [query] typed, the suggestion [choice] taken. */
    private fun search(screen: Int, query: String, choice: String) {
        shown(screen).type(R.id.asvSearchField, query)
        // Relies on the suggestion item's toString containing the chosen text; the first match is
        // tapped.
        row(screen) { it.toString().contains(choice) }.performClick()
    }

    @Test
    fun `39 41 45 a delivery order with a chosen street and house and the user's contacts reaches the thank-you page`() {
        cart(user = true)
        // The block's delivery button is tapped, and the next line waits for it to turn activated,
        // because the state change is posted rather than applied at once.
        row(R.id.cartFragment) { it is CartItem.HandoverTypeBlock }.findViewById<View>(R.id.delivery).performClick()
        app.await { row(R.id.cartFragment) { it is CartItem.HandoverTypeBlock }.findViewById<View>(R.id.delivery).takeIf { it.isActivated } }
        // The cart button opens the checkout screen, whose rows are read through checkoutRow.
        shown(R.id.cartFragment).view(R.id.buttonCart).performClick()

        checkoutRow(SummaryItem.ContactData::class.java).performClick()
        val form = shown(R.id.deliveryContactDataFragment)
        // The name is filled in from the logged-in user's data, which arrives after the form
        // opens, so the test waits for it.
        app.await { (form.view(R.id.name) as EditText).text.toString().takeIf { it == "Иван" } }
        form.view(R.id.location).performClick()
        search(R.id.locationSearchFragment, "Моск", "Москва")
        // The toolbar title checks that the location search returned to the contact form.
        assertEquals(main.getString(R.string.checkout_contact_data), (shown(R.id.deliveryContactDataFragment).view(R.id.toolbar) as Toolbar).title.toString())
        // Saving with the house still empty must set the house field's error, checked on the next
        // line.
        shown(R.id.deliveryContactDataFragment).view(R.id.saveContactDataButton).performClick()
        app.await { shown(R.id.deliveryContactDataFragment).requireView().findViewById<TextInputLayout>(R.id.houseInputLayout).error?.toString()?.takeIf { it == "Заполните поле" } }
        shown(R.id.deliveryContactDataFragment).view(R.id.street).performClick()
        search(R.id.addressSearchFragment, "Тве", "Тверская")
        // Only the street is chosen: the house, still empty, keeps its error.
        val street = app.await { shown(R.id.deliveryContactDataFragment).takeIf { (it.view(R.id.street) as EditText).text.toString() == "Тверская" } }
        assertEquals("Заполните поле", street.requireView().findViewById<TextInputLayout>(R.id.houseInputLayout).error?.toString())
        shown(R.id.deliveryContactDataFragment).view(R.id.house).performClick()
        // Choosing the suggestion that contains "д 7" fills the house field with "7" alone.
        search(R.id.addressSearchFragment, "7", "д 7")
        val address = shown(R.id.deliveryContactDataFragment)
        app.await { (address.view(R.id.house) as EditText).text.toString().takeIf { it == "7" } }
        assertEquals("Тверская", (address.view(R.id.street) as EditText).text.toString())
        assertEquals("Улица", address.requireView().findViewById<TextInputLayout>(R.id.streetInputLayout).hint)
        // Both errors are cleared once street and house are chosen.
        assertEquals(listOf(null, null), listOf(R.id.streetInputLayout, R.id.houseInputLayout).map { address.requireView().findViewById<TextInputLayout>(it).error })
        address.view(R.id.saveContactDataButton).performClick()

        // The summary row shows the saved contact, starting with the user's name.
        app.await { checkoutRow(SummaryItem.ContactData::class.java).takeIf { texts(it).any { text -> text.startsWith("Иван") } } }
        checkoutRow(SummaryItem.DeliveryDate::class.java).performClick()
        // Waits until the date picker is shown before applying, so the sheet has loaded its dates.
        shown(R.id.deliveryDateBottomSheet).view(R.id.picker)
        shown(R.id.deliveryDateBottomSheet).view(R.id.applyButton).performClick()
        // A colon in the time row is taken as the sign that a time was chosen after the date.
        app.await { checkoutRow(SummaryItem.DeliveryTime::class.java).takeIf { texts(it).any { text -> text.contains(":") } } }
        checkoutRow(SummaryItem.SubmitButton::class.java).findViewById<View>(R.id.submitButton).performClick()

        val thanks = shown(R.id.thankYouPageFragment)
        // The description string chosen depends on the handover and payment types of the order.
        says(main.getString(R.string.thx_page_description_delivery_nal))
        assertEquals(main.getString(R.string.thx_page_main_screen), (thanks.view(R.id.primaryAction) as TextView).text.toString())
        thanks.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Set without waiting, since the orders screen lookup on the next line waits in its turn.
        host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#4") as NavHostFragment
        shown(R.id.ordersFragment)
        // Back from the thank-you page lands on the orders screen inside the profile tab, which is
        // also the selected tab.
        assertEquals(R.id.profileMainFragment, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun `33 34 39 spent bonuses are confirmed by the SMS code, typed and then confirmed, and the checkout counts them in no promo code discount`() {
        cart(user = true, product = "1002")
        // Product 1002 is used here and in the pickup test, which relies on it having no old
        // price.
        row(R.id.cartFragment) { it is CartItem.PromoItem.PromoCode }.findViewById<View>(R.id.promoCell).performClick()
        shown(R.id.promoCodeBottomSheet).type(R.id.promoCodeInput, "SALE10")
        shown(R.id.promoCodeBottomSheet).view(R.id.applyPromoCode).performClick()
        // Waits until the cart's promo-code item reports the code as ENABLE.
        app.await { row(R.id.cartFragment) { (it as? CartItem.PromoItem.PromoCode)?.promotion?.promoStatus == Cart.Promotion.PromoStatus.ENABLE } }
        row(R.id.cartFragment) { it is CartItem.PromoItem.Bonuses }.findViewById<View>(R.id.promoCell).performClick()
        app.await { row(R.id.cartFragment) { (it as? CartItem.PromoItem.Bonuses)?.promotion?.promoStatus == Cart.Promotion.PromoStatus.ENABLE } }
        // With bonuses on, the cart button opens the bonus confirmation sheet before the checkout.
        shown(R.id.cartFragment).view(R.id.buttonCart).performClick()
        shown(R.id.confirmBonusesBottomSheet).view(R.id.getConfirmationCode).performClick()
        val sms = shown(R.id.bonusesSmsConfirmationFragment)
        val confirm = sms.view(R.id.confirm)
        // The fourth digit sends the code, and the tap sends it again while the first check is under way.
        sms.type(R.id.codeInput, app.await { app.backend.lastSmsCode("79990000001") })
        confirm.performClick()

        // The row has no texts until the checkout's totals arrive.
        val discounts = app.await { checkoutRow(SummaryItem.DiscountAmount::class.java).takeIf { texts(it).isNotEmpty() } }
        // 10 % of 24 990 alone: the goods have no old price, so no row of an action discount shows.
        assertEquals(listOf(main.getString(R.string.checkout_promo_discount), "- 2 499 ₽"), texts(discounts))
    }

    @Test
    fun `39 the checkout opens with its cart each time`() {
        cart(user = false)
        // Its two or three loads of the cart at the opening left about one opening in fifteen blank.
        repeat(15) {
            // Each round opens the checkout, waits for its submit row and goes back. A round in
            // which the row never appears fails by timeout.
            shown(R.id.cartFragment).view(R.id.buttonCart).performClick()
            checkoutRow(SummaryItem.SubmitButton::class.java)
            main.onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun `39 a pickup checkout of goods without an old price shows no discount row, and submitting it without a store says so`() {
        cart(user = true, product = "1002")
        row(R.id.cartFragment) { it is CartItem.HandoverTypeBlock }.findViewById<View>(R.id.pickup).performClick()
        app.await { row(R.id.cartFragment) { it is CartItem.HandoverTypeBlock }.findViewById<View>(R.id.pickup).takeIf { it.isActivated } }
        shown(R.id.cartFragment).view(R.id.buttonCart).performClick()
        val submit = checkoutRow(SummaryItem.SubmitButton::class.java)
        // The submit row was found, so the adapter's items are set when read here; none of them
        // may be a discount row.
        assertTrue((shown(R.id.checkoutFragment).view(R.id.recycler) as RecyclerView).let { (it.adapter as ListDelegationAdapter<*>).items!!.none { item -> item is SummaryItem.DiscountAmount } })
        submit.findViewById<View>(R.id.submitButton).performClick()
        // Submitting without a chosen store must show this message somewhere in the window.
        says(main.getString(R.string.cart_no_enouth_information_for_pickup))
    }

    @Test
    fun `46 a failed online payment says so and offers a retry, and back leaves the payment page`() {
        cart(user = false)
        row(R.id.cartFragment) { it is CartItem.HandoverTypeBlock }.findViewById<View>(R.id.pickup).performClick()
        app.await { row(R.id.cartFragment) { it is CartItem.HandoverTypeBlock }.findViewById<View>(R.id.pickup).takeIf { it.isActivated } }
        shown(R.id.cartFragment).view(R.id.buttonCart).performClick()
        // The anonymous user has no store set, so one is picked: the first row of the store list.
        checkoutRow(SummaryItem.StoreInfo::class.java).findViewById<View>(R.id.changeStoreButton).performClick()
        row(R.id.selectStoreFragment) { true }.findViewById<View>(R.id.selectStore).performClick()
        checkoutRow(SummaryItem.ContactData::class.java).performClick()
        val contacts = shown(R.id.pickupContactDataFragment)
        // Without a login the contact form starts empty, so every field is typed.
        contacts.type(R.id.name, "Пётр")
        contacts.type(R.id.secondName, "Петров")
        contacts.type(R.id.number, "9991112233")
        contacts.type(R.id.email, "petr@example.test")
        contacts.view(R.id.saveContactDataButton).performClick()
        app.await { checkoutRow(SummaryItem.ContactData::class.java).takeIf { texts(it).any { text -> text.startsWith("Пётр") } } }
        checkoutRow(SummaryItem.PaymentType::class.java).performClick()
        // Finds the payment type whose item text contains ONLINE_CARD in the sheet's own list.
        row(R.id.paymentTypeBottomSheet, R.id.paymentTypeList) { it.toString().contains("ONLINE_CARD") }.findViewById<View>(R.id.payTypeCell).performClick()
        app.await { checkoutRow(SummaryItem.PaymentType::class.java).takeIf { texts(it).contains(main.getString(R.string.checkout_online_with_card)) } }
        checkoutRow(SummaryItem.SubmitButton::class.java).findViewById<View>(R.id.submitButton).performClick()
        shown(R.id.chequeDeliveryBottomSheet).view(R.id.emailChequeType).performClick()
        // Choosing e-mail for the receipt and submitting places the order.
        shown(R.id.chequeDeliveryBottomSheet).view(R.id.submit).performClick()
        // The receipt choice comes back once: one order is submitted.
        assertEquals("Заказ № 200001", shown(R.id.thankYouPageFragment).requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.toString())
        // The primary action of this thank-you page opens the payment page.
        shown(R.id.thankYouPageFragment).view(R.id.primaryAction).performClick()

        // The payment page's "fail" answer redirects to the app's status address, which the page's WebView hands on.
        val payment = shown(R.id.paymentFragment)
        assertEquals(main.getString(R.string.payment_title), (payment.view(R.id.toolbar) as Toolbar).title.toString())
        val web = payment.view(R.id.paymentWebView) as android.webkit.WebView
        // Waits until the WebView has been asked to load the payment form, then reads that URL.
        val form = app.await { org.robolectric.Shadows.shadowOf(web).lastLoadedUrl }
        val redirect = (URL("$form/fail").openConnection() as HttpURLConnection).run { instanceFollowRedirects = false; getHeaderField("Location") }
        // Handing the URL to the WebView's client stands in for the page navigating there.
        org.robolectric.Shadows.shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect)

        val thanks = shown(R.id.thankYouPageFragment)
        says(main.getString(R.string.thx_page_description_online_pay_error_try_again))
        assertEquals(main.getString(R.string.thx_page_action_try_again), (thanks.view(R.id.primaryAction) as TextView).text.toString())
        assertEquals(main.getString(R.string.support_action_call), (thanks.view(R.id.secondaryAction) as TextView).text.toString())
        // Try again reopens the payment page.
        thanks.view(R.id.primaryAction).performClick()
        shown(R.id.paymentFragment)
        // Back on the payment page cancels the payment and returns to the thank-you page.
        main.onBackPressedDispatcher.onBackPressed()
        shown(R.id.thankYouPageFragment)
    }
}
