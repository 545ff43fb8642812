package ru.pelvelor.eldo

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cart.flow.CartViewModel2
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.presentation.cart.CartFragment
import ru.pelvelor.eldo.presentation.main.MainActivity

/** Account and checkout jobs from the app's start: log in, profile, log out, orders, checkout, payment, bonuses, notifications. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class AccountJobsTest {

    @get:Rule
    val app = EldoAppRule()

    private fun MainActivity.tab(itemId: Int, index: Int): NavHostFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        return app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment? }
    }

    /** The screen or sheet of [destination], once it is the host's current one and has its view. */
    private fun NavHostFragment.shown(destination: Int): Fragment = app.await {
        childFragmentManager.fragments.lastOrNull()?.takeIf { navController.currentDestination?.id == destination && it.view != null }
    }

    private fun Fragment.list(id: Int, rows: (Int) -> Boolean): RecyclerView =
        app.await { requireView().findViewById<RecyclerView>(id)?.takeIf { rows(it.adapter?.itemCount ?: 0) } }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        return app.await { findViewHolderForAdapterPosition(position)?.takeIf { !isComputingLayout && !hasPendingAdapterUpdates() } }.itemView
    }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Profile tab -> log in -> phone -> the SMS code the backend sent: the profile home with the user's 8 rows. */
    private fun logIn(main: MainActivity): NavHostFragment {
        val host = main.tab(R.id.profileMainFragment, 4)
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 4 }.row(0).findViewById<View>(R.id.inactiveWelcomeTitle).performClick()
        host.shown(R.id.authFragment).requireView().findViewById<EditText>(R.id.phoneNumber).setText("9990000001")
        host.shown(R.id.authFragment).click(R.id.authEnter)
        val sms = host.shown(R.id.smsConfirmationFragment)
        sms.requireView().findViewById<EditText>(R.id.codeInput).setText(app.await { app.backend.lastSmsCode("79990000001") })
        sms.click(R.id.enter)
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }
        return host
    }

    private fun putInCart() = runBlocking {
        KoinContextHandler.get().get<PutProductToCartOperation>().execute(this, PutProductToCartOperation.Params("1001", "PRODUCT")).await()
    }

    /** Cart tab (product 1001 in the cart) -> checkout -> the first store for pickup -> submit: the thank-you page. */
    private fun placeOrder(main: MainActivity): Pair<NavHostFragment, Fragment> {
        val host = main.tab(R.id.cartFragment, 3)
        val cart = host.shown(R.id.cartFragment) as CartFragment
        app.await { ((cart.viewModel.state.value as? CartViewModel2.State.Data)?.state as? CartViewModel2.State.Data.DataState.Ready) }
        cart.click(R.id.buttonCart)
        host.shown(R.id.checkoutFragment).list(R.id.recycler) { it > 0 }.row(0).findViewById<View>(R.id.changeStoreButton).performClick()
        host.shown(R.id.selectStoreFragment).list(R.id.recycler) { it > 0 }.row(0).findViewById<View>(R.id.selectStore).performClick()
        val checkout = host.shown(R.id.checkoutFragment).list(R.id.recycler) { it > 0 }
        val notChosen = checkout.context.getString(R.string.select_Store_not_selected)
        app.await { checkout.row(0).findViewById<TextView>(R.id.storeName).takeIf { it.text.isNotEmpty() && it.text.toString() != notChosen } }
        checkout.row(checkout.adapter!!.itemCount - 1).findViewById<View>(R.id.submitButton).performClick()
        return host to host.shown(R.id.thankYouPageFragment)
    }

    @Test
    fun `47 52 a phone and SMS code log in shows the user on the profile home`() {
        val profile = logIn(app.main()).shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }
        app.await { profile.row(0).findViewById<TextView>(R.id.activeWelcomeTitle).takeIf { it.visibility == View.VISIBLE && it.text.contains("Иван") } }
    }

    @Test
    fun `51 log out from the profile home`() {
        val host = logIn(app.main())
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(7).performClick()
        host.shown(R.id.logoutBottomSheetFragment).click(R.id.sure)
        val profile = host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 4 }
        app.await { profile.row(0).findViewById<View>(R.id.inactiveWelcomeTitle).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun `39 45 checkout with pickup is submitted and the thank-you page shows the backend's order`() {
        val main = app.main()
        putInCart()
        logIn(main)
        val (_, thanks) = placeOrder(main)
        assertEquals("Заказ № 200001", thanks.requireView().findViewById<Toolbar>(R.id.toolbar).title.toString())
    }

    @Test
    fun `54 the orders screen lists the user's orders`() {
        val main = app.main()
        putInCart()
        logIn(main)
        placeOrder(main)
        val host = main.tab(R.id.profileMainFragment, 4)
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(2).performClick()
        host.shown(R.id.ordersFragment).list(R.id.recyclerView) { it > 0 }
    }

    @Test
    fun `53 bonuses show the balance`() {
        val host = logIn(app.main())
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(1).performClick()
        host.shown(R.id.bonusesFragment).list(R.id.recycler) { it > 0 }
    }

    @Test
    fun `55 notification settings show the user's channels`() {
        val host = logIn(app.main())
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(4).performClick()
        val settings = host.shown(R.id.notificationsFragment)
        app.await { settings.requireView().findViewById<CompoundButton>(R.id.switchCall).takeIf { it.isChecked && it.isShown } }
        assertTrue(settings.requireView().findViewById<CompoundButton>(R.id.switchEmail).isChecked)
        assertTrue(!settings.requireView().findViewById<CompoundButton>(R.id.switchSms).isChecked)
    }
}
