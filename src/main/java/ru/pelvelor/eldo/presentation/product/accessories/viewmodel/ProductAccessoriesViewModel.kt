/*
 * Loads the accessories of one product and exposes them, together with a loading flag, as
 * LiveData. It also turns user actions into navigation. Every action goes through processEvent.
 * Loading runs inside longRunning and calls the accessories operation for the product id read from
 * the saved-state arguments, then posts the mapped items. On failure, handleError logs the
 * exception and clears the loading flag, so the UI does not stay in the loading state.
 */
package ru.pelvelor.eldo.presentation.product.accessories.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.toBundle
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.navigation.NavDirection
import app.product.accessories.ProductAccessoriesOperation
import app.product.accessories.contract.ProductAccessoriesContract
import app.product.accessories.contract.ProductAccessoriesContract.ProductAccessoriesAction
import app.product.accessories2.ProductAccessoriesFragmentArgs
import app.product.accessories2.ProductAccessoriesItem
import app.product.card.ProductCardFragmentArgs
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class ProductAccessoriesViewModel(
    savedState: SavedStateHandle,
    private val retrieveProductAccessoriesOperation: ProductAccessoriesOperation,
): BaseViewModel<ProductAccessoriesAction>(savedState), ProductAccessoriesContract {

    /**
     * Built lazily from the saved state, so the bundle is only read when productId is first needed
     * during loading.
     */
    private val args: ProductAccessoriesFragmentArgs by lazy {
        ProductAccessoriesFragmentArgs.fromBundle(savedState.toBundle())
    }

    private val _accessories: MutableLiveData<List<ProductAccessoriesItem.AccessoryItem>> = MutableLiveData()
    override fun getAccessoryItems(): LiveData<List<ProductAccessoriesItem.AccessoryItem>> = _accessories

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    override fun getLoading(): LiveData<Boolean> = _loading

    /**
     * Runs the base handling first, then clears the loading flag that handleRetrieveAccessories
     * set before the failure.
     */
    override fun handleError(event: ProductAccessoriesAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        _loading.postValue(false)
    }

    override suspend fun processEvent(event: ProductAccessoriesAction) {
        when(event) {
            is ProductAccessoriesAction.Back -> navigateBack()
            is ProductAccessoriesAction.Close -> longRunning {
                handleRetrieveAccessories()
            }
            is ProductAccessoriesAction.ItemClicked -> {
                // Opens the product card for the clicked accessory, passing only its productId as
                // the card's arguments.
                navigateTo(NavDirection.ProductCardDirection(
                    ProductCardFragmentArgs.Builder(event.accessory.productId).build().toBundle()
                ))
            }
        }
    }

    private suspend fun handleRetrieveAccessories() {
        _loading.postValue(true)
        // Requests accessories for a single product id, with null as the second parameter, and
        // suspends on await until the operation finishes.
        val result = retrieveProductAccessoriesOperation.execute(
            viewModelScope,
            ProductAccessoriesOperation.AccessoriesParams(
                listOf(args.productId),
                null
            )
        ).await()
        sendAnalytics(CommonEvent.ViewItemList(result.size))
        // Only the productList of the first result entry is shown. A null list posts null, and
        // first() throws if the result is empty.
        _accessories.postValue(result.first().productList
            ?.map {
                ProductAccessoriesItem.AccessoryItem(it)
            })
        _loading.postValue(false)
    }
}
