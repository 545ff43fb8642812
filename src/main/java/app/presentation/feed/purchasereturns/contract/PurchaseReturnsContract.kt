package app.presentation.feed.purchasereturns.contract

import androidx.lifecycle.LiveData
import app.base.presentation.MviViewModel

/**
 * Contract of the purchase returns info screen: the screen goes back (IdleState), asks for the
 * returns terms (EmptyState) or to call support (ContentState); the view model answers with the
 * support phone and with the document or the number to open.
 */
interface PurchaseReturnsContract : MviViewModel<PurchaseReturnsContract.ScreenState, PurchaseReturnsContract.PresenterEvent> {

    /** The support phone number shown on the screen. */
    fun titleLiveData(): LiveData<String>

    sealed class ScreenState {
        object IdleState : ScreenState()
        object EmptyState : ScreenState()
        object ContentState : ScreenState()
    }

    sealed class PresenterEvent {
        data class OpenPdfAction(val url: String) : PresenterEvent()
        data class DialPhoneAction(val phoneNumber: String) : PresenterEvent()
    }
}
