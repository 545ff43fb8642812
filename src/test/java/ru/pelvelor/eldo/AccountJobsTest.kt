/*
 * Drives MainActivity end to end with EldoAppRule. The tests switch bottom tabs, wait for
 * navigation destinations and list rows, type into fields and click. Every wait goes through
 * app.await, whose result these helpers use as the first non-null value of its block. The steps
 * build on each other: openLogIn, then smsLogIn with a code read from app.backend, then logIn.
 * putInCart adds product 1001 through Koin, and placeOrder checks it out with pickup. Row counts
 * tell the state: the profile list has 4 rows logged out and 8 logged in.
 */
package ru.pelvelor.eldo

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cart.flow.CartViewModel2
import app.profile.orders.OrdersPagerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.shawnlin.numberpicker.NumberPicker
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.LocalDate
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.presentation.auth.main.email.EmailAuthFragment
import ru.pelvelor.eldo.presentation.cart.CartFragment
import ru.pelvelor.eldo.presentation.main.MainActivity

/** Account and checkout jobs from the app's start: log in, profile, log out, orders, checkout, payment, bonuses, notifications. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class AccountJobsTest {

    @get:Rule
    val app = EldoAppRule()

    /**
     * Selecting a bottom item brings up its NavHostFragment under the tag "bottomNavigation#" plus
     * the tab index; the wait ends once that fragment exists.
     */
    private fun MainActivity.tab(itemId: Int, index: Int): NavHostFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        return app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment? }
    }

    /** The screen or sheet of [destination], once it is the host's current one and has its view. */
    private fun NavHostFragment.shown(destination: Int): Fragment = app.await {
        // The last child fragment is returned only while the controller's current destination
        // matches and the fragment already has a view, so a screen still being replaced or created
        // is passed over.
        childFragmentManager.fragments.lastOrNull()?.takeIf { navController.currentDestination?.id == destination && it.view != null }
    }

    /**
     * Waits until the list exists and its item count satisfies rows; a list without an adapter
     * counts as zero rows.
     */
    private fun Fragment.list(id: Int, rows: (Int) -> Boolean): RecyclerView =
        app.await { requireView().findViewById<RecyclerView>(id)?.takeIf { rows(it.adapter?.itemCount ?: 0) } }

    private fun RecyclerView.row(position: Int): View {
        // Scrolls first so the holder gets laid out, and the wait also skips moments when layout
        // is running or adapter updates are pending, since the holder could then be outdated.
        scrollToPosition(position)
        return app.await { findViewHolderForAdapterPosition(position)?.takeIf { !isComputingLayout && !hasPendingAdapterUpdates() } }.itemView
    }

    /** The first row (scrolled to) whose view [id] shows a text that starts with [text]. */
    private fun RecyclerView.rowWith(id: Int, text: String): View = app.await {
        (0 until (adapter?.itemCount ?: 0)).map { row(it) }.firstOrNull { it.findViewById<TextView>(id)?.text?.startsWith(text) == true }
    }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    /** Profile tab -> log in: the log-in screen. */
    private fun openLogIn(main: MainActivity): NavHostFragment = main.tab(R.id.profileMainFragment, 4).also {
        // Logged out, the profile list has 4 rows, and the inactive welcome title in the first row
        // opens the log-in screen.
        it.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 4 }.row(0).findViewById<View>(R.id.inactiveWelcomeTitle).performClick()
    }

    /** Profile tab -> log in -> [phone] -> the SMS code the backend sent. */
    private fun smsLogIn(main: MainActivity, phone: String): NavHostFragment = openLogIn(main).also { host ->
        host.shown(R.id.authFragment).type(R.id.phoneNumber, phone)
        host.shown(R.id.authFragment).click(R.id.authEnter)
        val sms = host.shown(R.id.smsConfirmationFragment)
        // The code is looked up for the phone with 7 in front, and the wait lasts until the
        // backend has sent one.
        sms.type(R.id.codeInput, app.await { app.backend.lastSmsCode("7$phone") })
        sms.click(R.id.enter)
    }

    /** The seed user's phone log in: the profile home with the user's 8 rows. */
    private fun logIn(main: MainActivity): NavHostFragment = smsLogIn(main, "9990000001").also {
        it.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }
    }

    private fun NavHostFragment.welcomes(name: String) {
        // More than 4 rows marks the logged-in profile, and the welcome title must be visible and
        // contain the name.
        val profile = shown(R.id.profileMainFragment).list(R.id.recycler) { it > 4 }
        app.await { profile.row(0).findViewById<TextView>(R.id.activeWelcomeTitle).takeIf { it.visibility == View.VISIBLE && it.text.contains(name) } }
    }

    private fun putInCart() = runBlocking {
        // Puts product 1001 into the cart through the operation Koin provides, without any screen,
        // and blocks until it finishes.
        KoinContextHandler.get().get<PutProductToCartOperation>().execute(this, PutProductToCartOperation.Params("1001", "PRODUCT")).await()
    }

    /** Cart tab (product 1001 in the cart) -> checkout -> the first store for pickup -> submit: the thank-you page. */
    private fun placeOrder(main: MainActivity): Pair<NavHostFragment, Fragment> {
        val host = main.tab(R.id.cartFragment, 3)
        val cart = host.shown(R.id.cartFragment) as CartFragment
        // Checkout is pressed only once the cart view model's state is Data in its Ready state.
        app.await { ((cart.viewModel.state.value as? CartViewModel2.State.Data)?.state as? CartViewModel2.State.Data.DataState.Ready) }
        cart.click(R.id.buttonCart)
        // The first checkout row holds the store choice; changing it opens the store list, and the
        // first store there is picked.
        host.shown(R.id.checkoutFragment).list(R.id.recycler) { it > 0 }.row(0).findViewById<View>(R.id.changeStoreButton).performClick()
        host.shown(R.id.selectStoreFragment).list(R.id.recycler) { it > 0 }.row(0).findViewById<View>(R.id.selectStore).performClick()
        val checkout = host.shown(R.id.checkoutFragment).list(R.id.recycler) { it > 0 }
        val notChosen = checkout.context.getString(R.string.select_Store_not_selected)
        // The store name must be non-empty and differ from the not-selected text before the order
        // is submitted from the last row.
        app.await { checkout.row(0).findViewById<TextView>(R.id.storeName).takeIf { it.text.isNotEmpty() && it.text.toString() != notChosen } }
        checkout.row(checkout.adapter!!.itemCount - 1).findViewById<View>(R.id.submitButton).performClick()
        // The host is returned with the thank-you page so later steps keep working in the same
        // tab.
        return host to host.shown(R.id.thankYouPageFragment)
    }

    @Test
    fun `47 52 a phone and SMS code log in shows the user on the profile home`() {
        val profile = logIn(app.main()).shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }
        app.await { profile.row(0).findViewById<TextView>(R.id.activeWelcomeTitle).takeIf { it.visibility == View.VISIBLE && it.text.contains("Иван") } }
    }

    @Test
    fun `48 a wrong password is told under the field, the right one shows the user on the profile home`() {
        val host = openLogIn(app.main())
        // Page 1 of the log-in pager is the e-mail form, which is then found among the child
        // fragments once it is resumed.
        host.shown(R.id.authFragment).requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val email = app.await { host.shown(R.id.authFragment).childFragmentManager.fragments.firstOrNull { it is EmailAuthFragment && it.isResumed } }
        email.type(R.id.email, "ivan@example.test")
        email.type(R.id.password, "Wrong123")
        email.click(R.id.authEnter)
        val passwordError = email.requireView().findViewById<TextInputLayout>(R.id.passwordInputLayout)
        // The wrong password must produce exactly this error on the password field before the
        // right one is tried in the same form.
        app.await { passwordError.error?.toString()?.takeIf { it == "Неверный e-mail или пароль" } }
        email.type(R.id.password, "Secret123")
        email.click(R.id.authEnter)
        host.welcomes("Иван")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the month wheel's width is measured from its names' real text widths
    fun `49 a new phone registers with a birthday from the picker and a loyalty card, then the e-mail's last step`() {
        val main = app.main()
        // For this phone, the SMS log-in leads to the registration form rather than the profile.
        val host = smsLogIn(main, "9990000077")
        val form = host.shown(R.id.registrationFragment)
        // The sheet is laid out before its wheels' lists arrive: the background threads that make them wait till then
        val lists = CountDownLatch(1)
        // Each fragment created under the host starts max(2, processor count) coroutines that
        // block on the latch, for example 8 on eight cores. That count is the size of the
        // Dispatchers.Default pool, so the pool stays full until the latch opens.
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: Bundle?) =
                repeat(maxOf(2, Runtime.getRuntime().availableProcessors())) { GlobalScope.launch(Dispatchers.Default) { lists.await() } }
        }, false)
        form.click(R.id.birthdayField)
        var picker = host.shown(R.id.birthdayPickerBottomSheet).requireView()
        fun wheels() = listOf(R.id.dayPicker, R.id.monthPicker, R.id.yearPicker).map { picker.findViewById<NumberPicker>(it) }
        val (day, month, year) = wheels()
        // The latch opens only after the month wheel has a width, which means the sheet has been
        // measured.
        app.await { month.takeIf { it.width > 0 } }
        lists.countDown()
        // The wheels open on today, the month's names whole
        val today = LocalDate.now()
        app.await { wheels().takeIf { w -> w.map { it.value } == listOf(today.dayOfMonth, today.monthValue, today.year) && month.displayedValues?.size == 12 && !month.isLayoutRequested } }
        // The month wheel must be at least as wide as its widest name, measured at the larger of
        // its two text sizes, so no name is cut off.
        assertTrue(month.width >= month.displayedValues.maxOf { Paint().apply { textSize = maxOf(month.textSize, month.selectedTextSize) }.measureText(it) })
        year.value = 1992
        // Year and month are set before day 29 because 29 exists in February 1992, a leap year;
        // month 2 shows as 02 in the field.
        month.value = 2
        day.value = 29
        picker.findViewById<View>(R.id.apply).performClick()
        app.await { form.requireView().findViewById<TextView>(R.id.birthdayField).text.takeIf { it.contains("29.02.1992") } }
        // Opened again, the wheels show the date chosen
        form.click(R.id.birthdayField)
        picker = host.shown(R.id.birthdayPickerBottomSheet).requireView()
        app.await { wheels().takeIf { w -> w.map { it.value } == listOf(29, 2, 1992) } }
        picker.findViewById<View>(R.id.apply).performClick()
        host.shown(R.id.registrationFragment)
        form.type(R.id.emailField, "anna@example.test")
        form.type(R.id.nameField, "Анна")
        form.type(R.id.lastNameField, "Новикова")
        form.type(R.id.passwordField, "Secret999")
        form.type(R.id.confirmPasswordField, "Secret999")
        form.requireView().findViewById<CompoundButton>(R.id.loyaltyCardSwitch).isChecked = true
        form.type(R.id.loyaltyNumberField, "2700000000099999")
        form.type(R.id.loyaltyPinField, "1234")
        form.click(R.id.register)
        val lastStep = host.shown(R.id.authLastStepFragment)
        assertEquals("anna@example.test", lastStep.requireView().findViewById<TextView>(R.id.email).text.toString())
        lastStep.click(R.id.startShopping)
        // Start shopping switches the bottom navigation to the feed tab, and the profile tab then
        // greets the new user by name.
        app.await { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.selectedItemId == R.id.feedFragment } }
        main.tab(R.id.profileMainFragment, 4).welcomes("Анна")
    }

    @Test
    fun `50 a profile that needs verification is completed and logged in`() {
        val host = smsLogIn(app.main(), "9990000002")
        // This phone's user lands on the verification form, and after confirming, the profile home
        // greets the name just entered.
        val form = host.shown(R.id.profileVerificationFragment)
        form.type(R.id.name, "Ольга")
        form.type(R.id.surname, "Смирнова")
        form.click(R.id.confirm)
        host.welcomes("Ольга")
        // The verified user got a card: the bonus row is among the 8 rows, and its level Базовый leads to Золотой
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(1).performClick()
        val level = host.shown(R.id.bonusesFragment).list(R.id.recycler) { it > 0 }.rowWith(R.id.progress, "Осталось потратить ")
        assertEquals("До уровня Золотой", level.findViewById<TextView>(R.id.description).text.toString())
    }

    @Test
    fun `51 log out from the profile home`() {
        val host = logIn(app.main())
        // Row 7, the last of the 8, starts log-out through a confirmation sheet.
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(7).performClick()
        host.shown(R.id.logoutBottomSheetFragment).click(R.id.sure)
        // Back to 4 rows with the inactive welcome showing means the session has ended.
        val profile = host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 4 }
        app.await { profile.row(0).findViewById<View>(R.id.inactiveWelcomeTitle).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun `39 45 checkout with pickup is submitted and the thank-you page shows the backend's order`() {
        val main = app.main()
        putInCart()
        logIn(main)
        val (_, thanks) = placeOrder(main)
        // The toolbar title carries the order number from the backend, 200001.
        assertEquals("Заказ № 200001", thanks.requireView().findViewById<Toolbar>(R.id.toolbar).title.toString())
    }

    @Test
    fun `54 the orders screen lists current and archived orders and goes back`() {
        val main = app.main()
        putInCart()
        logIn(main)
        placeOrder(main)
        val host = main.tab(R.id.profileMainFragment, 4)
        // Row 2 of the logged-in profile opens the orders screen.
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(2).performClick()
        val orders = host.shown(R.id.ordersFragment)
        assertEquals("Мои заказы", orders.requireView().findViewById<Toolbar>(R.id.toolbar).title.toString())
        val tabs = orders.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Текущие", "Архив"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The pager adapter's fragments give the current orders page at index 0 and the archive at
        // index 1.
        val pages = (orders.requireView().findViewById<ViewPager>(R.id.viewPager).adapter as OrdersPagerAdapter).fragments
        // The order of one product shows its picture and no tile of more goods
        assertEquals(1, pages[0].list(R.id.recyclerView) { it > 1 }.row(1).findViewById<RecyclerView>(R.id.orderItems).adapter!!.itemCount)
        tabs.getTabAt(1)!!.select()
        val archive = pages[1].list(R.id.recyclerView) { it >= 3 }
        // The archive needs at least 3 rows and its page must be resumed before the toolbar's
        // ImageButton is pressed to go back.
        app.await { archive.takeIf { pages[1].isResumed } }
        val toolbar = orders.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // Going back must end on the profile home.
        host.shown(R.id.profileMainFragment)
    }

    @Test
    fun `54 a user without current orders is told so once the page has loaded (half a second later)`() {
        val host = logIn(app.main())
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(2).performClick()
        val pages = (host.shown(R.id.ordersFragment).requireView().findViewById<ViewPager>(R.id.viewPager).adapter as OrdersPagerAdapter).fragments
        // This test places no order, so the current orders page must end up showing its empty
        // block.
        app.await { pages[0].view?.findViewById<View>(R.id.emptyBlock)?.takeIf { it.isShown } }
    }

    @Test
    fun `53 bonuses show the operations, what is left to spend and the loyalty program's titles in their colour`() {
        val host = logIn(app.main())
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(1).performClick()
        val rows = host.shown(R.id.bonusesFragment).list(R.id.recycler) { it > 0 }
        // The accrual and write-off operations show signed values, +2200 and -700.
        assertEquals("+2200", rows.rowWith(R.id.name, "Начисление").findViewById<TextView>(R.id.value).text.toString())
        assertEquals("-700", rows.rowWith(R.id.name, "Списание").findViewById<TextView>(R.id.value).text.toString())
        rows.rowWith(R.id.progress, "Осталось потратить ")
        // The level title row opens the loyalty program's description list.
        rows.rowWith(R.id.eldoradostTitle, "Мой уровень").performClick()
        // Row 3 is the first titled row ("Базовый уровень"): its title keeps the item's colour, not its appearance's.
        val title = host.shown(R.id.loyaltyDescriptionFragment).list(R.id.recycler) { it > 3 }.row(3).findViewById<TextView>(R.id.title)
        assertEquals(ContextCompat.getColor(title.context, R.color.primaryText), title.currentTextColor)
    }

    @Test
    fun `55 57 notification settings show the user's channels, settings and support their titles`() {
        val host = logIn(app.main())
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(4).performClick()
        val settings = host.shown(R.id.notificationsFragment)
        assertEquals("Уведомления", settings.requireView().findViewById<Toolbar>(R.id.toolbar).title.toString())
        // Waits until the call switch is shown and on; for this user the e-mail switch is expected
        // on and the SMS switch off.
        app.await { settings.requireView().findViewById<CompoundButton>(R.id.switchCall).takeIf { it.isChecked && it.isShown } }
        assertTrue(settings.requireView().findViewById<CompoundButton>(R.id.switchEmail).isChecked)
        assertTrue(!settings.requireView().findViewById<CompoundButton>(R.id.switchSms).isChecked)
        // Pops back to the profile home, whose row 6 opens support.
        host.navController.popBackStack()
        host.shown(R.id.profileMainFragment).list(R.id.recycler) { it == 8 }.row(6).performClick()
        assertEquals("Поддержка", host.shown(R.id.supportFragment).requireView().findViewById<Toolbar>(R.id.toolbar).title.toString())
    }
}
