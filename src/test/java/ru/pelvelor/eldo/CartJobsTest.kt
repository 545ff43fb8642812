package ru.pelvelor.eldo

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.presentation.main.MainActivity

/** Jobs 32, 33, 36, 37 and 38 from the app's start: the cart tab, promo code, recycling, credit, availability problems. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class CartJobsTest {

    init { System.setProperty("eldo.stub.verbose", "true") }

    @get:Rule
    val app = EldoAppRule()

    private fun MainActivity.cartTab(): Fragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.cartFragment
        val host = app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment? }
        return app.await { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
    }

    private fun put(productId: String) = runBlocking {
        KoinContextHandler.get().get<PutProductToCartOperation>().execute(this, PutProductToCartOperation.Params(productId, "PRODUCT")).await()
    }

    private fun Fragment.rows(): RecyclerView =
        app.await { requireView().findViewById<RecyclerView>(R.id.recycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    @Test
    fun `the cart tab shows the product put in the cart and its badge counts it`() {
        val main = app.startMain()
        put("1001")
        val cart = main.cartTab()
        try { cart.rows() } catch (e: IllegalStateException) {
            val vm = (cart as ru.pelvelor.eldo.presentation.cart.CartFragment).viewModel
            println("DIAG ${cart.javaClass} state=${vm.state.value} items=${vm.items.value} loading=${vm.isLoading().value} adapter=${cart.requireView().findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount} vis=${cart.requireView().findViewById<RecyclerView>(R.id.recycler).visibility}")
            println("DIAG cart=" + KoinContextHandler.get().get<app.storage.cart.CartIdStore>().anonymousCartId)
            throw e
        }
        app.await { main.cartCounterBadge.findViewById<TextView>(R.id.counter).takeIf { it.text.toString() == "1" } }
    }
}
