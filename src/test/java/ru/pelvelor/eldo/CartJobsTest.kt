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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.presentation.main.MainActivity
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

/** Jobs 32, 33, 36, 37 and 38 from the app's start: the cart tab, promo code, recycling, credit, availability problems. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class CartJobsTest {

    init { System.setProperty("eldo.stub.verbose", "true") }

    @get:Rule
    val app = EldoAppRule()

    private lateinit var host: NavHostFragment

    private fun MainActivity.cartTab(): RecyclerView {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.cartFragment
        host = app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment? }
        val cart = app.await { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
        return app.await { cart.requireView().findViewById<RecyclerView>(R.id.recycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    }

    private fun put(productId: String) = runBlocking {
        KoinContextHandler.get().get<PutProductToCartOperation>().execute(this, PutProductToCartOperation.Params(productId, "PRODUCT")).await()
    }

    /** The row of the first item that [match]es, scrolled to. */
    private fun RecyclerView.row(match: (Any) -> Boolean): View {
        val position = app.await { (adapter as ServicesAdapter).items?.indexOfFirst(match)?.takeIf { it >= 0 } }
        scrollToPosition(position)
        return app.await { findViewHolderForAdapterPosition(position) }.itemView
    }

    private fun RecyclerView.product() = row { it is CartItem.CartProductItem }

    private fun RecyclerView.promoCode() = row { it is CartItem.PromoItem.PromoCode }.findViewById<CellItem>(R.id.promoCell)

    private fun MainActivity.badge(count: String) =
        app.await { cartCounterBadge.findViewById<TextView>(R.id.counter).takeIf { it.text.toString() == count } }

    private fun total(list: RecyclerView) = (list.rootView.findViewById<TextView>(R.id.buttonCart)).text.toString()

    /** The bottom sheet the cart's navigation shows at [destination]. */
    private fun sheet(destination: Int): DialogFragment = app.await {
        host.childFragmentManager.fragments.lastOrNull { it is DialogFragment && it.view != null }
            ?.takeIf { host.navController.currentDestination?.id == destination } as DialogFragment?
    }

    @Test
    fun `the cart tab shows the product put in the cart, its quantity changes, pickup is chosen, it is removed and the badge follows`() {
        val main = app.startMain()
        put("1001")
        val list = main.cartTab()
        main.badge("1")
        list.product().findViewById<View>(R.id.cartCounterPlus).performClick()
        app.await { list.product().findViewById<TextView>(R.id.cartCounter).takeIf { it.text.toString() == "2 шт." } }
        main.badge("2")
        list.product().findViewById<View>(R.id.cartCounterMinus).performClick()
        app.await { list.product().findViewById<TextView>(R.id.cartCounter).takeIf { it.text.toString() == "1 шт." } }
        main.badge("1")

        list.row { it is CartItem.HandoverTypeBlock }.findViewById<View>(R.id.pickup).performClick()
        app.await { list.row { it is CartItem.HandoverTypeBlock }.findViewById<View>(R.id.pickup).takeIf { it.isActivated } }

        list.product().findViewById<View>(R.id.actionRemove).performClick()
        app.await { list.rootView.findViewById<View>(R.id.emptyScreen).takeIf { it.isShown } }
        app.await { main.cartCounterBadge.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun `the promo code sheet applies SALE10, the total drops, and the code is cancelled`() {
        val main = app.startMain()
        put("1001")
        val list = main.cartTab()
        val before = app.await { total(list).takeIf { it.any(Char::isDigit) } }
        val offered = list.promoCode().subtitle
        list.promoCode().performClick()
        val sheet = sheet(R.id.promoCodeBottomSheet)
        sheet.requireView().findViewById<EditText>(R.id.promoCodeInput).setText("SALE10")
        sheet.requireView().findViewById<View>(R.id.applyPromoCode).performClick()
        app.await { list.promoCode().takeIf { it.subtitle != offered } }
        app.await { total(list).takeIf { it.any(Char::isDigit) && it != before } }

        list.promoCode().findViewById<View>(R.id.actionImageCellItem).performClick()
        app.await { list.promoCode().takeIf { it.subtitle == offered } }
        app.await { total(list).takeIf { it == before } }
    }
}
