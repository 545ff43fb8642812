/*
 * Maps screen actions to a presenter event or back navigation, taking a terms PDF URL and a
 * support phone number from remote config. In processEvent, IdleState goes back, EmptyState opens
 * the PDF and ContentState dials the phone. titleLiveData exposes the phone number.
 */
package ru.pelvelor.eldo.presentation.feed.purchasereturns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.config.access.RemoteConfigReader
import app.extensions.navigateBack
import app.extensions.sendPresenterEvent
import app.base.presentation.BaseEventViewModel
import app.presentation.feed.purchasereturns.contract.PurchaseReturnsContract

class PurchaseReturnsInfoViewModel(
    savedState: SavedStateHandle,
    private val remoteConfigInteractor: RemoteConfigReader
) : BaseEventViewModel<PurchaseReturnsContract.ScreenState, PurchaseReturnsContract.PresenterEvent>(savedState), PurchaseReturnsContract {

    /**
     * The PDF path is appended directly to the remote base value with no separator added, and the
     * string is built only on the first EmptyState.
     */
    private val purchaseReturnsTerms by lazy {
        remoteConfigInteractor.getStringValue("stand_url") + "v1/content/static/exchange.pdf"
    }

    private val supportPhone by lazy { remoteConfigInteractor.getStringValue("comm_phone") }
    /**
     * Creating this LiveData reads supportPhone, so the phone lookup runs when the view model is
     * constructed, not on first dial.
     */
    private val supportPhoneLiveData = MutableLiveData(supportPhone)

    override fun titleLiveData(): LiveData<String> = supportPhoneLiveData

    override suspend fun processEvent(action: PurchaseReturnsContract.ScreenState) {
        when (action) {
            is PurchaseReturnsContract.ScreenState.IdleState -> navigateBack()
            is PurchaseReturnsContract.ScreenState.EmptyState -> {
                sendPresenterEvent(
                    PurchaseReturnsContract.PresenterEvent.OpenPdfAction(
                        purchaseReturnsTerms
                    )
                )
            }
            is PurchaseReturnsContract.ScreenState.ContentState -> {
                sendPresenterEvent(
                    PurchaseReturnsContract.PresenterEvent.DialPhoneAction(
                        supportPhone
                    )
                )
            }
        }
    }
}
