/*
 * Holds the chosen cheque delivery type and a loading flag for the sheet, and carries out the
 * submission. A type change only updates the LiveData. Init runs the submit inside longRunning,
 * which picks the address from the navigation arguments, awaits the operation, posts a successful
 * PostResult and navigates back. On error, handleError clears loading, posts PostResult(false) and
 * also navigates back, so the sheet closes either way.
 */
package ru.pelvelor.eldo.presentation.checkout.chequedelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.checkout.chequedelivery.ChequeDeliveryBottomSheetFragmentArgs
import app.checkout.chequedelivery.contract.ChequeDeliveryContract
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.cart.SetChequeDeliveryOperation
import ru.pelvelor.eldo.extension.navArgs
import ru.pelvelor.eldo.extensions.asyncInvoke
import timber.log.Timber

class ChequeDeliveryViewModel(
    savedState: SavedStateHandle,
    private val setChequeDeliveryOperation: SetChequeDeliveryOperation
) : BaseEventViewModel<ChequeDeliveryContract.Action, ChequeDeliveryContract.Result>(
    savedState
), ChequeDeliveryContract {

    private val navArgsLazy: ChequeDeliveryBottomSheetFragmentArgs by navArgs()

    private val chequeType: MutableLiveData<Cart.ChequeDeliveryType> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // EMAIL is set synchronously, so the first observer sees a type, and so does a submit made
        // without any cell click.
        chequeType.value = Cart.ChequeDeliveryType.EMAIL
    }

    /**
     * canSubmit is the loading flag itself: true while a submission runs, false after it ends or
     * fails.
     */
    override fun canSubmit(): LiveData<Boolean> = loading

    override fun chequeDeliveryType(): LiveData<Cart.ChequeDeliveryType> = chequeType

    override suspend fun processEvent(event: ChequeDeliveryContract.Action) {
        when (event) {
            is ChequeDeliveryContract.Action.ChequeTypeChanged -> {
                chequeType.postValue(event.type)
            }
            is ChequeDeliveryContract.Action.Init -> longRunning { handleSubmitClicked() }
        }
    }

    override fun handleError(event: ChequeDeliveryContract.Action, t: Throwable) {
        super.handleError(event, t)

        Timber.d(t)

        loading.postValue(false)

        sendPresenterEvent(
            ChequeDeliveryContract.Result.PostResult(
                false
            )
        )

        navigateBack()
    }

    private suspend fun handleSubmitClicked() {
        loading.postValue(true)

        val type = chequeType.value ?: Cart.ChequeDeliveryType.EMAIL

        // For SMS the unformatted phone argument is sent, not the masked text shown in the cell.
        val address: String = if (type == Cart.ChequeDeliveryType.EMAIL) {
            navArgsLazy.email
        } else {
            navArgsLazy.phone
        }

        // await suspends until the operation completes; if it throws, the success event and the
        // navigation below are skipped.
        setChequeDeliveryOperation.asyncInvoke(
            viewModelScope,
            SetChequeDeliveryOperation.SetChequeDeliveryQuery(
                type,
                address
            )
        ).await()

        sendPresenterEvent(
            ChequeDeliveryContract.Result.PostResult(
                true
            )
        )

        loading.postValue(false)

        navigateBack()
    }
}
