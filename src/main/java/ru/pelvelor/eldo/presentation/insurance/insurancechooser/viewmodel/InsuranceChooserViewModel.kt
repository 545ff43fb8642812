/*
 * Reads the chooser's navigation arguments from saved state and exposes loading and item LiveData.
 * It turns each Action into work. Dismiss navigates back. Retry republishes the items from the
 * arguments. InsuranceClicked adds the chosen insurance to the cart inside longRunning, then sends
 * a result effect and returns to the cart. Failures reset loading and are posted to errors.
 */
package ru.pelvelor.eldo.presentation.insurance.insurancechooser.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.insurance.chooser.InsuranceChooserFragmentArgs
import app.insurance.chooser.InsuranceItem
import app.insurance.chooser.contract.InsuranceChooserContract
import app.insurance.chooser.contract.InsuranceChooserContract.Action
import app.insurance.chooser.contract.InsuranceChooserContract.Action.Dismiss
import app.insurance.chooser.contract.InsuranceChooserContract.Action.InsuranceClicked
import app.insurance.chooser.contract.InsuranceChooserContract.Action.Retry
import app.insurance.chooser.contract.InsuranceChooserContract.Effect
import app.mapping.sendPresenterEvent
import app.mapping.navigateBack
import app.mapping.navigateBackTo
import app.mapping.toBundle
import app.navigation.NavDirection.CartDirection
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances.Insurance
import ru.pelvelor.eldo.domain.usecase.cart.PutInsuranceToCartOperation

class InsuranceChooserViewModel(
    savedState: SavedStateHandle,
    private val putInsuranceToCartOperation: PutInsuranceToCartOperation
) : BaseEventViewModel<Action, Effect>(savedState), InsuranceChooserContract {

    /**
     * Lazy, so the saved state is converted to a Bundle and parsed only on first access.
     */
    private val args by lazy { InsuranceChooserFragmentArgs.fromBundle(savedState.toBundle()) }

    private val loadingState = MutableLiveData<Boolean>()
    override fun getLoading(): LiveData<Boolean> = loadingState
    private val insuranceItems2 = MutableLiveData<List<InsuranceItem>>()
    override fun getInsuranceItems(): LiveData<List<InsuranceItem>> = insuranceItems2

    override fun handleError(event: Action, exception: Throwable) {
        super.handleError(event, exception)
        // Clears the spinner that handleInsuranceAddition turned on, because a failure skips its
        // own reset.
        loadingState.postValue(false)
        errors.postValue(exception)
    }

    override suspend fun processEvent(event: Action) {
        when (event) {
            is Dismiss -> navigateBack()
            is Retry -> {
                // No loading is done here: each Insurance in the arguments is wrapped in an
                // InsuranceItem, keeping order and any duplicates.
                insuranceItems2.postValue(args.insurances.insurances.map(::InsuranceItem))
            }
            is InsuranceClicked -> longRunning {
                handleInsuranceAddition(event.insurance)
            }
        }
    }

    private suspend fun handleInsuranceAddition(insurance: Insurance) {
        loadingState.postValue(true)
        // await suspends until the cart operation finishes; if it throws, the lines below never
        // run, so no result is sent and no navigation happens.
        putInsuranceToCartOperation.execute(
            viewModelScope,
            PutInsuranceToCartOperation.Params(args.insurances.sku, insurance)
        ).await()
        // The result carries the same sku used for the cart call, and it is sent before navigating
        // away.
        sendPresenterEvent(Effect.SendResultToCart(args.insurances.sku, insurance))
        loadingState.postValue(false)
        navigateBackTo(CartDirection.INSTANCE)
    }
}
