/*
 * Drives a screen for choosing which store's stock a partially available cart is delivered from.
 * Submit loads the positional stores, caches them and publishes the mapped groups with one store
 * selected. PreSelectStore moves the selection and rebuilds the groups from that cache. Reset
 * saves the selected store as the delivery choice and navigates back. Reset depends on a prior
 * Submit having filled the cache.
 */
package ru.pelvelor.eldo.presentation.cart.partiallyavailable.delivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.cart.usecase.PositionalStore
import app.mapping.findSelectedStore
import app.mapping.navigateBack
import app.cart.partiallyavailable.delivery.DeliveryGroupItem
import app.cart.partiallyavailable.delivery.DeliveryGroupMapper
import app.cart.partiallyavailable.delivery.DeliveryPartiallyAvailableFragmentArgs
import app.cart.partiallyavailable.delivery.selection.DeliverySelectionViewModel
import ru.pelvelor.eldo.domain.usecase.cart.RetrievePositionalStoresOperation
import ru.pelvelor.eldo.domain.usecase.cart.SetDeliveryOperation
import ru.pelvelor.eldo.extension.navArgs
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class DeliveryPartiallyAvailableViewModel(
    savedState: SavedStateHandle,
    val retrievePositionalStoresOperation: RetrievePositionalStoresOperation,
    val setDeliveryOperation: SetDeliveryOperation
) : BaseViewModel<DeliverySelectionViewModel.Action>(savedState),
    DeliverySelectionViewModel {

    private val navArgs: DeliveryPartiallyAvailableFragmentArgs by navArgs()

    /**
     * Enabled is the inverse of isLoading, so controls are disabled while a load or save is
     * running.
     */
    override fun getEnabled(): LiveData<Boolean> = isLoading.map { !it }

    private val isLoading = MutableLiveData<Boolean>()

    override fun getGroups(): LiveData<List<DeliveryGroupItem>> = stores

    private val stores = MutableLiveData<List<DeliveryGroupItem>>()

    /**
     * Starts from the store passed in the navigation arguments; null means no store is selected
     * yet.
     */
    private var selectedGroupId: String? = navArgs.selectedStockObject
    private var positionalStores: List<PositionalStore> = emptyList()

    /**
     * Clears the loading flag so a failed load or save re-enables the controls.
     */
    override fun handleError(event: DeliverySelectionViewModel.Action, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        isLoading.postValue(false)
    }

    override suspend fun processEvent(event: DeliverySelectionViewModel.Action) = when (event) {
        is DeliverySelectionViewModel.Action.Close -> navigateBack()
        is DeliverySelectionViewModel.Action.Submit -> longRunning(::handleGetData)
        is DeliverySelectionViewModel.Action.PreSelectStore -> handlePreSelectStore(event.store)
        is DeliverySelectionViewModel.Action.Reset -> longRunning(::handleSelectStore)
        else -> Unit
    }

    /**
     * Rebuilds the groups from the cached stores without refetching, so the new selection appears
     * at once.
     */
    private fun handlePreSelectStore(group: PositionalStore) {
        selectedGroupId = group.storeObject.stockObject
        stores.postValue(DeliveryGroupMapper.buildDeliveryGroups(positionalStores, selectedGroupId))
    }

    private suspend fun handleGetData() {
        isLoading.postValue(true)
        val result =
            retrievePositionalStoresOperation.execute(viewModelScope, RetrievePositionalStoresOperation.Params(false)).await()
        positionalStores = result
        // A selection that is already set is kept. Otherwise, for stores A (no positions) and B
        // (two positions), B is selected. If no store has positions, the selection stays null.
        if (selectedGroupId == null) {
            // Preselect the first store that has positions
            selectedGroupId = positionalStores.firstOrNull { it.positions.isNotEmpty() }?.storeObject?.stockObject
        }

        stores.postValue(DeliveryGroupMapper.buildDeliveryGroups(positionalStores, selectedGroupId))
        isLoading.postValue(false)
    }

    private suspend fun handleSelectStore() {
        isLoading.postValue(true)
        // Throws IllegalStateException if nothing is selected or the selection is not among the
        // cached stores, for example when Reset comes before Submit.
        val selectedStore = positionalStores.findSelectedStore(selectedGroupId)?.storeObject ?: error("Group not selected")
        setDeliveryOperation.execute(viewModelScope, SetDeliveryOperation.SetDeliveryQuery(
            selectedStore.stockObject,
            selectedStore.handoverObject,
            selectedStore.availableDate
        )).await()
        // Reached only after the delivery call completes, so a failed save leaves the screen open.
        navigateBack()
        isLoading.postValue(false)
    }
}
