/*
 * Backs a bottom sheet for choosing how to pay for the cart. A Submit event builds the option list
 * from the navigation arguments and publishes it through paymentOptions. A PayTypeSelected event
 * runs the cart change as a long-running task. Success and error both end with a PostResult event
 * carrying the outcome, then a back navigation.
 */
package ru.pelvelor.eldo.presentation.checkout.paymenttype.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import app.base.presentation.BaseEventViewModel
import app.feature.payment.PaymentTypeBottomSheetFragmentArgs
import app.checkout.payment.PaymentFeature
import app.feature.payment.item.PayTypeItem
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.cart.ChangePayTypeOperation
import ru.pelvelor.eldo.extension.navArgs
import ru.pelvelor.eldo.extensions.asyncInvoke
import timber.log.Timber

class PaymentTypeViewModel(
    savedState: SavedStateHandle,
    private val changePayTypeOperation: ChangePayTypeOperation,
) : BaseEventViewModel<PaymentFeature.PaymentEvent, PaymentFeature.PaymentState>(savedState), PaymentFeature {

    private val args: PaymentTypeBottomSheetFragmentArgs by navArgs()
    private val paymentOptionsLiveData = MutableLiveData<List<PayTypeItem>>()

    /**
     * After the base handling, the error is logged, a false PostResult is sent and the sheet
     * closes, mirroring the success path in handlePaymentTypeChange.
     */
    override fun handleError(event: PaymentFeature.PaymentEvent, exception: Throwable) {
        super.handleError(event, exception)
        // Logs the failure
        Timber.d(exception)
        sendPresenterEvent(PaymentFeature.PaymentState.PostResult(false))
        navigateBack()
    }

    override fun paymentOptions(): LiveData<List<PayTypeItem>> = paymentOptionsLiveData

    override suspend fun processEvent(event: PaymentFeature.PaymentEvent) {
        when (event) {
            is PaymentFeature.PaymentEvent.PayTypeSelected -> longRunning { handlePaymentTypeChange(event.payType) }
            is PaymentFeature.PaymentEvent.Submit -> {
                // Each pay type from the arguments becomes one item, flagged when it equals
                // selectedPayType; for types [A, B] with B selected, the items are (A, false), (B,
                // true).
                paymentOptionsLiveData.postValue(args.payTypes.map {
                    PayTypeItem(
                        it,
                        it == args.selectedPayType,
                    )
                })
            }
        }
    }

    private suspend fun handlePaymentTypeChange(payType: Cart.PayType) {
        // await suspends until the change completes, so the true result and navigation come only
        // after it.
        changePayTypeOperation.asyncInvoke(viewModelScope, payType).await()
        sendPresenterEvent(PaymentFeature.PaymentState.PostResult(true))
        navigateBack()
    }
}
