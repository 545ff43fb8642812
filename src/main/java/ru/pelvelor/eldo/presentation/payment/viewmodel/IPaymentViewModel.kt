/*
 * Defines the contract between the payment screen and its view model. The screen sends actions,
 * and the view model replies with view events and a loading flag. The result of a payment is
 * passed back to the screen that opened it.
 */
package ru.pelvelor.eldo.presentation.payment.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import app.base.presentation.MviViewModel
import kotlinx.android.parcel.Parcelize

interface IPaymentViewModel : MviViewModel<IPaymentViewModel.ViewAction, IPaymentViewModel.ViewEvent> {
    /**
     * NewRedirect carries the URL the payment page navigated to. The other actions carry no data.
     */
    sealed class ViewAction {
        object Close : ViewAction()
        object Back : ViewAction()
        object Load : ViewAction()
        data class NewRedirect(val url: String) : ViewAction()
    }

    sealed class ViewEvent {
        data class ReturnResult(val paymentResult: PaymentResult) : ViewEvent()
        data class OpenUrl(val url: String) : ViewEvent()

        /**
         * Idle carries no data, and the payment screen ignores it.
         */
        object Idle : ViewEvent()
    }

    val loading: LiveData<Boolean>

    /**
     * All three outcomes expose the same order fields, so a receiver can read the order without
     * checking which case it got. orderPayId may be null. Each case is Parcelable through
     * Parcelize, so it can travel in a Bundle.
     */
    sealed class PaymentResult {
        abstract val orderNumber: Long
        abstract val orderId: String
        abstract val orderPayId: String?

        @Parcelize
        data class Success(
                override val orderNumber: Long,
                override val orderId: String,
                override val orderPayId: String?
        ) : PaymentResult(), Parcelable

        @Parcelize
        data class Canceled(
                override val orderNumber: Long,
                override val orderId: String,
                override val orderPayId: String?
        ) : PaymentResult(), Parcelable

        @Parcelize
        data class Failure(
                override val orderNumber: Long,
                override val orderId: String,
                override val orderPayId: String?
        ) : PaymentResult(), Parcelable
    }
}
