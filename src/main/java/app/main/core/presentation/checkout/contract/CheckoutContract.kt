/*
 * Declares only the types. Which event leads to which state, row list or presenter event is left
 * to the implementing view model.
 */
package app.main.core.presentation.checkout.contract

import androidx.lifecycle.LiveData
import app.base.presentation.MviViewModel
import app.cart.summary.SummaryItem
import ru.pelvelor.eldo.domain.model.cart.Cart

/**
 * The checkout screen: the view sends [CheckoutEvent]s, the view model answers with the summary
 * rows, the handover type, the loading flag, the screen state and one-off [CheckoutPresenterEvent]s.
 */
interface CheckoutContract : MviViewModel<CheckoutContract.CheckoutEvent, CheckoutContract.CheckoutPresenterEvent> {
    val loading: LiveData<Boolean>
    /**
     * Nullable, so observers must handle a null value.
     */
    val handoverType: LiveData<Cart.HandoverType?>
    val orderItems: LiveData<List<SummaryItem>>
    /**
     * Despite its name, this carries the screen state (loaded or failed), not a route.
     */
    val navigation: LiveData<CheckoutState>

    /**
     * All three hierarchies are sealed, so a Kotlin when over one of them is exhaustive without an
     * else branch. Adding a subclass breaks such a when until it handles the new case.
     */
    sealed class CheckoutEvent {
        object Load : CheckoutEvent()
        object Back : CheckoutEvent()
        object RetrieveCart : CheckoutEvent()
        object RefreshCart : CheckoutEvent()
        object SelectStore : CheckoutEvent()
        object EditContacts : CheckoutEvent()
        object PayType : CheckoutEvent()
        // Both carts travel in the event; oldCart may be null.
        data class CheckPaymentTypeChange(val oldCart: Cart?, val newCart: Cart, val shouldCheck: Boolean) : CheckoutEvent()
        object ContactsCheck : CheckoutEvent()
        object SelectDeliveryTime : CheckoutEvent()
        object Submit : CheckoutEvent()
        data class ChequeTypeChosen(val isSuccess: Boolean) : CheckoutEvent()
    }

    sealed class CheckoutPresenterEvent {
        object ShowNoPickupInfo : CheckoutPresenterEvent()
        object ShowNoDeliveryInfo : CheckoutPresenterEvent()
        object ShowPaymentTypeChanged : CheckoutPresenterEvent()
        object ShowFillContactsInfo : CheckoutPresenterEvent()
    }

    sealed class CheckoutState {
        object CheckoutLoaded : CheckoutState()
        /**
         * The flag lets the view tell two kinds of failure apart.
         */
        data class CheckoutError(val internalError: Boolean) : CheckoutState()
    }
}
