/*
 * Drives an external payment page for one order. A Load action obtains the page URL and emits
 * OpenUrl. Redirect URLs reported by the view are matched against success and failure prefixes,
 * and Close or Back end the flow as canceled. Every finishing path sends a ReturnResult carrying
 * orderId, orderNumber and merchantKey, then navigates back. Navigation arguments take priority
 * for each value, and the PaymentInfo fetched during Load is the fallback.
 */
package ru.pelvelor.eldo.presentation.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.cart.usecase.GetPaylinkUseCase
import app.checkout.model.PaymentInfo
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import app.payment.PaymentFragmentArgs
import timber.log.Timber
import ru.pelvelor.eldo.extension.navArgs
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.PaymentResult.Canceled
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.PaymentResult.Failure
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.PaymentResult.Success
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewEvent
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewEvent as PresenterEvent
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewEvent.Idle
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewEvent.OpenUrl
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewEvent.ReturnResult
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewAction
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewAction.Back
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewAction.Close
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewAction.Load
import ru.pelvelor.eldo.presentation.payment.viewmodel.IPaymentViewModel.ViewAction.NewRedirect

class PaymentViewModel(
    savedState: SavedStateHandle,
    private val retrievePaylinkUseCase: GetPaylinkUseCase
) : BaseEventViewModel<ViewAction, PresenterEvent>(savedState), IPaymentViewModel {

    private val args: PaymentFragmentArgs by navArgs()

    /**
     * Set only in handleLoadData when no URL argument is given; otherwise it stays null and the
     * getters below depend on navigation arguments alone.
     */
    private var paymentInfo: PaymentInfo? = null
    private val orderId: Long get() = args.orderNumber

    /**
     * Throws IllegalStateException when args.orderId is null and no PaymentInfo was fetched, so
     * every result event built here needs one of them.
     */
    private val orderNumber: String
        get() = args.orderId ?: paymentInfo?.orderId ?: error("OrderId can't be null")

    /**
     * May be null, and results then carry a null key.
     */
    private val merchantKey: String?
        get() = args.orderPayId ?: paymentInfo?.orderPayId

    private val isLoading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> get() = isLoading

    /**
     * Shows the loading flag around the use-case call on viewModelScope; if the call or the cast
     * throws, the false value is posted by handleError instead.
     */
    private suspend fun getPaymentInfo(): PaymentInfo {
        isLoading.postValue(true)
        val paymentInfo = retrievePaylinkUseCase.asyncInvoke(viewModelScope, args.orderNumber).await() as PaymentInfo
        isLoading.postValue(false)
        return paymentInfo
    }

    override suspend fun processEvent(event: ViewAction) {
        // Close reports Canceled and leaves the screen.
        when (event) {
            is Close -> {
                sendPresenterEvent(ReturnResult(Canceled(orderId, orderNumber, merchantKey)))
                navigateBack()
            }
            is Load -> handleLoadData()
            is NewRedirect -> {
                val url = event.url
                when {
                    url.startsWith("eldoapp://payment/status/success") -> {
                        sendPresenterEvent(ReturnResult(Success(orderId, orderNumber, merchantKey)))
                        navigateBack()
                    }

                    url.startsWith("eldoapp://payment/status/fail") -> {
                        sendPresenterEvent(ReturnResult(Failure(orderId, orderNumber, merchantKey)))
                        navigateBack()
                    }
                }
            }

            is Back -> {
                // Back ends the flow the same way as Close.
                sendPresenterEvent(ReturnResult(Canceled(orderId, orderNumber, merchantKey)))
                navigateBack()
            }
        }
    }

    private suspend fun handleLoadData() {
        // A URL argument skips the fetch entirely, leaving paymentInfo null.
        val url: String = args.url ?: getPaymentInfo().apply { paymentInfo = this }.formUrl
        sendPresenterEvent(OpenUrl(url))
    }

    override fun handleError(event: ViewAction, exception: Throwable) {
        Timber.d(exception)
        isLoading.postValue(false)
        // Only a failed Load becomes a Failure result and closes the screen; errors from other
        // actions go to the base handling.
        if (event is Load) {
            sendPresenterEvent(ReturnResult(Failure(orderId, orderNumber, merchantKey)))
            navigateBack()
        } else {
            super.handleError(event, exception)
        }
    }
}
