/*
 * Routes a click to the CartFragment held in target, picking the reaction by the action code given
 * at construction.
 */
package ru.pelvelor.eldo.presentation.cart

import android.view.View
import app.shared.core.host.events.EventHandler
import app.shared.core.presentation.cart.contract.CartContract
import app.main.viewmodel.MainScreenViewModel
import ru.pelvelor.eldo.R

class ClickHandler(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Code 0 passes a catalog-tab switch to the result of h() only when that result is an
        // EventHandler, otherwise nothing happens; 1 sends Checkout, 2 sends ScreenOpened, and any
        // other code throws.
        when(action) {
            0 -> ((target as CartFragment).h() as? EventHandler)?.handleEvent(MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment))
            1 -> (target as CartFragment).sendEvent(CartContract.Action.Checkout)
            2 -> (target as CartFragment).sendEvent(CartContract.Action.ScreenOpened)
            else -> throw kotlin.NullPointerException()
        }
    }
}
