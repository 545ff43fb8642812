/*
 * Backs a store-picker screen: it loads the stores for the current order and records the store the
 * user picks as the delivery point. Events arrive through processEvent, and the slower ones run in
 * longRunning. Progress and results are exposed as two LiveData streams. The handlers write to
 * them with postValue, so they can run off the main thread.
 */
package ru.pelvelor.eldo.presentation.checkout.store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.mapping.navigateBack
import app.mapping.toBundle
import ru.pelvelor.eldo.extensions.asyncInvoke
import timber.log.Timber
import app.checkout.model.StoreObject
import ru.pelvelor.eldo.presentation.checkout.store.SelectStoreFragmentArgs
import app.checkout.storeitem.StoreInfoItem
import app.checkout.storepicker.StorePickerFeature
import app.checkout.storepicker.StorePickerFeature.StorePickerEvent

import ru.pelvelor.eldo.domain.usecase.cart.RetrieveDetailedStoresOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrievePositionalStoresOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetDeliveryOperation
import ru.pelvelor.eldo.presentation.base.BaseViewModel

class SelectStoreViewModel(
  savedState: SavedStateHandle,
  private val retrieveDetailedStoresOperation: RetrieveDetailedStoresOperation,
  private val setDeliveryOperation: SetDeliveryOperation
) : BaseViewModel<StorePickerEvent>(savedState), StorePickerFeature {

  /**
   * Parsed from the saved state only on first use; the isCheckout flag is read when stores are
   * loaded.
   */
  private val args by lazy { SelectStoreFragmentArgs.fromBundle(savedState.toBundle()) }

  private val isLoading = MutableLiveData<Boolean>()

  private val stores = MutableLiveData<List<StoreInfoItem>>()

  override fun isLoading(): LiveData<Boolean> = isLoading

  override fun stores(): LiveData<List<StoreInfoItem>> = stores

  /**
   * After the base handling, the exception is logged and loading is set back to false.
   */
  override fun handleError(event: StorePickerEvent, exception: Throwable) = super.handleError(event, exception)
    .let { Timber.d(exception) }
    .also { isLoading.postValue(false) }

  override suspend fun processEvent(event: StorePickerEvent) {
    // Reset navigates back at once; Close starts the store load and SelectStore sends the chosen
    // store.
    when (event) {
      is StorePickerEvent.Reset -> navigateBack()
      is StorePickerEvent.Close -> longRunning { handleGetData() }
      is StorePickerEvent.SelectStore -> longRunning { handleSelectStore(event.store.storeObject) }
    }
  }

  private suspend fun handleGetData() {
    isLoading.postValue(true)

    // Each returned store is wrapped as a StoreInfo item, and the whole list is posted in one
    // update.
    retrieveDetailedStoresOperation.asyncInvoke(
      viewModelScope,
      RetrievePositionalStoresOperation.Params(args.isCheckout)
    ).await()
      .map { StoreInfoItem.StoreInfo(it) }
      .let { stores.postValue(it) }

    // If the load throws, this line is never reached.
    isLoading.postValue(false)
  }

  private suspend fun handleSelectStore(store: StoreObject) {
    isLoading.postValue(true)

    // Sends the chosen store's stock object, handover object and available date as the delivery
    // query.
    setDeliveryOperation.asyncInvoke(
      viewModelScope,
      SetDeliveryOperation.SetDeliveryQuery(
        store.stockObject,
        store.handoverObject,
        store.availableDate
      )
    ).await()

    // Runs only after the delivery call has finished, so a failed call leaves the screen open.
    navigateBack()
    isLoading.postValue(false)
  }
}
