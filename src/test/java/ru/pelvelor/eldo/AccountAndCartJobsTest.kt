package ru.pelvelor.eldo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.presentation.main.MainActivity

/** Jobs 52 (profile home), 32 (a product put in the cart: the cart tab's badge counts it) and 47 (phone and SMS code log in from the profile tab; the cart is kept), from the app's start. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class AccountAndCartJobsTest {

    @get:Rule
    val app = EldoAppRule()

    private fun MainActivity.tab(id: Int, index: Int): Fragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        return app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#$index")?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.view != null } }
    }

    @Test
    fun `the profile home, a product in the cart counted on its tab, then a phone and SMS code log in and the cart is kept`() {
        val main = app.main()
        val profile = main.tab(R.id.profileMainFragment, 4)
        val list = app.await { profile.requireView().findViewById<RecyclerView>(R.id.recycler).takeIf { (it.adapter?.itemCount ?: 0) == 4 } }
        val welcome = app.await { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<TextView>(R.id.inactiveWelcomeTitle)
        assertEquals(View.VISIBLE, welcome.visibility)

        runBlocking {
            KoinContextHandler.get().get<PutProductToCartOperation>().execute(this, PutProductToCartOperation.Params("1001", "PRODUCT")).await()
        }
        main.tab(R.id.cartFragment, 3)
        app.await { main.cartCounterBadge.findViewById<TextView>(R.id.counter).takeIf { it.text.toString() == "1" } }

        main.tab(R.id.profileMainFragment, 4)
        welcome.performClick()
        app.await { main.findViewById<EditText>(R.id.phoneNumber) }.setText("9990000001")
        main.findViewById<View>(R.id.authEnter).performClick()
        app.await { main.findViewById<EditText>(R.id.codeInput) }.setText(app.await { app.backend.lastSmsCode("79990000001") })
        main.findViewById<View>(R.id.enter).performClick()
        app.await { main.findViewById<RecyclerView>(R.id.recycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 4 } }
        app.await { main.cartCounterBadge.findViewById<TextView>(R.id.counter).takeIf { it.text.toString() == "1" } }
    }
}
