package ru.pelvelor.eldo.presentation.checkout.store.viewmodel

import androidx.lifecycle.SavedStateHandle

import d1.j.b.f
import d1.q.y

import ru.pelvelor.eldo.extensions.navigateBack
import ru.pelvelor.eldo.extensions.toBundle
import app.checkout.model.StoreObject
import ru.pelvelor.eldo.presentation.checkout.store.SelectStoreFragmentArgs
import app.checkout.storeitem.StoreInfoItem
import app.checkout.storepicker.StorePickerFeature
import app.checkout.storepicker.StorePickerFeature.StorePickerEvent
import app.navigation.BackRoute

import ru.pelvelor.eldo.domain.usecase.cart.RetrieveDetailedStoresOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrievePositionalStoresOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetDeliveryOperation
import ru.pelvelor.eldo.presentation.base.BaseViewModel

class SelectStoreViewModel(
  savedState: SavedStateHandle,
  private val retrieveDetailedStoresOperation: RetrieveDetailedStoresOperation,
  private val setDeliveryOperation: SetDeliveryOperation
) : BaseViewModel(savedState), StorePickerFeature {

  /**
   * Read lazily, so the fragment arguments come from the saved state on first use rather than at
   * construction.
   */
  private val args by lazy { SelectStoreFragmentArgs.fromBundle(savedState.toBundle()) }

  override val isLoading = y<Boolean>()

  override val stores = y<List<StoreInfoItem>>()

  /**
   * After the base handling, loading is cleared, because a step that throws never reaches its own
   * closing false.
   */
  override fun onError(event: StorePickerEvent, exception: Throwable) = super.onError(event, exception)
    .let { q1.a.a.d(exception) }
    .also { isLoading.j(false) }

  override suspend fun handleEvent(event: StorePickerEvent) {
    when (event) {
      is StorePickerEvent.Reset -> stateEvents.j(BackRoute)
      is StorePickerEvent.Close -> longRunning { handleGetData() }
      is StorePickerEvent.SelectStore -> longRunning { handleSelectStore(event.store.storeObject) }
    }
  }

  private suspend fun handleGetData() {
    isLoading.j(true)

    retrieveDetailedStoresOperation(
      coroutineScope = f.I(this),
      params = RetrievePositionalStoresOperation.PositionalStoresParams(args.isCheckout)
    ).await()
      .map { StoreInfoItem.StoreInfo(it) }
      .let { stores.j(it) }

    isLoading.j(false)
  }

  private suspend fun handleSelectStore(store: StoreObject) {
    isLoading.j(true)

    setDeliveryOperation(
      coroutineScope = f.I(this),
      params = SetDeliveryOperation.SetDeliveryParams(
        store.stockObject,
        store.handoverObject,
        store.availableDate
      )
    ).await()

    // Runs only after the delivery update returns; if that update throws, the screen stays open.
    navigateBack()
    isLoading.j(false)
  }
}
