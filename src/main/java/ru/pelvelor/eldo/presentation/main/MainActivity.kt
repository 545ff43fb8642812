/*
 * Hosts the bottom-navigation main screen. onCreate sets the layout, passes the navigation view
 * and launching intent to the view model, starts the logging and sync services, and attaches a
 * cart counter badge to the fourth tab, whose count is observed from the view model. Intents that
 * arrive later go to the view model as deep-link events. The services are stopped in onDestroy,
 * and the soft keyboard is hidden in onStop.
 */
package ru.pelvelor.eldo.presentation.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.presentation.BaseActivity
import app.main.cart.CartCounterObserver
import app.main.viewmodel.MainScreenViewModel
import app.navigation.core.CommandHandler
import app.navigation.core.EventHandler2
import app.navigation.core.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import kotlinx.android.synthetic.main.activity_main.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.main.viewmodel.MainViewModel
import ru.pelvelor.eldo.service.logging.LogStashService
import ru.pelvelor.eldo.service.sync.SyncService

class MainActivity : BaseActivity<MainScreenViewModel.Event, MainScreenViewModel>(), EventHandler2<MainScreenViewModel.Event> {

    companion object {
        /**
         * Passed as the flags argument when hiding the soft keyboard.
         */
        const val initialFlag = 0
    }

    /**
     * The first child of the bottom navigation view is taken as its menu view. Being lazy, it can
     * only be read after setContentView.
     */
    private val bottomNavigationMenuView: BottomNavigationMenuView by lazy { bottomNavigationView.getChildAt(0) as BottomNavigationMenuView }

    /**
     * Index 3 is the fourth tab, so the menu needs at least four items or the cast fails.
     */
    private val bottomNavigationItemView by lazy { bottomNavigationMenuView.getChildAt(3) as BottomNavigationItemView }

    /**
     * The badge is inflated against the menu view for layout params but not attached; onCreate
     * adds it to the fourth tab.
     */
    val cartCounterBadge: View by lazy { LayoutInflater.from(this).inflate(R.layout.layout_cart_counter, bottomNavigationMenuView, false) }

    /**
     * The router is resolved with the MainActivity qualifier and this activity as its parameter,
     * and is also returned as the view state.
     */
    val router: CommandHandler<Route> by inject<CommandHandler<Route>>(named<MainActivity>()) { parametersOf(this) }

    override fun getViewState(): CommandHandler<Route> = router

    // Screens hand main-screen events (tab switches, several commands) to the activity.
    override fun handle(event: MainScreenViewModel.Event): Boolean = handleEvent(event)

    /**
     * The declared type is MainScreenViewModel, but a MainViewModel is created with an empty
     * Bundle as its parameter.
     */
    override val viewModel: MainScreenViewModel by viewModel<MainViewModel> { parametersOf(Bundle()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This must follow setContentView, because bottomNavigationView comes from the inflated
        // layout.
        handleEvent(
            MainScreenViewModel.Event.SetUpWithBottomNavigation(
                bottomNavigationView,
                intent
            )
        )
        startService(Intent(this, LogStashService::class.java))
        startService(Intent(this, SyncService::class.java))
        // Reading this property resolves the lazy menu and tab views.
        bottomNavigationItemView.addView(cartCounterBadge)
        viewModel.cartCounter.observe(this, CartCounterObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        stopService(Intent(this, LogStashService::class.java))
        stopService(Intent(this, SyncService::class.java))
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden only when some view still has focus.
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, initialFlag)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered while the activity exists are routed as deep links, not through the
        // bottom-navigation setup.
        handleEvent(MainScreenViewModel.Event.DeepLink(intent))
    }

}
