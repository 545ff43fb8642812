package ru.pelvelor.eldo.presentation.cart

import android.view.View
import app.cart.flow.CartViewModel2
import app.rx.pairing.NavigationEventsKt
import app.main.viewmodel.MainScreenViewModel
import ru.pelvelor.eldo.R

/**
 * Action codes 0 to 2 each cast target to CartFragment, so any other target type throws.
 */
class ClickHandler(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            // If the activity does not handle navigation events, the tab switch is dropped
            // without error.
            0 -> NavigationEventsKt.sendMainActivityNavigationEvent(target as CartFragment, MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment, false, 2))
            1 -> (target as CartFragment).handleEvent(CartViewModel2.Action.Checkout.instance)
            2 -> (target as CartFragment).handleEvent(CartViewModel2.Action.ScreenOpened.instance)
            else -> throw kotlin.NullPointerException()
        }
    }
}
