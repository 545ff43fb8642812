/*
 * Loads the services for one product and exposes them, with a loading flag, as LiveData for the
 * screen. Actions reach processEvent, and clicking an item opens that service's product card. The
 * load reads the product id from the saved navigation arguments, asks ProductServicesOperation for
 * it, and maps the first result's services into list items. The loading flag is set around the
 * load and reset in handleError when a failure occurs.
 */
package ru.pelvelor.eldo.presentation.product.services.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.usecase.productservices.ProductServicesOperation
import app.mapping.toBundle
import app.product.card.ProductCardFragmentArgs
import ru.pelvelor.eldo.presentation.product.services2.ProductServiceItem
import ru.pelvelor.eldo.presentation.product.services2.ProductServicesFragmentArgs
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2.ServicesAction.Back
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2.ServicesAction.ItemClicked
import ru.pelvelor.eldo.presentation.product.services.state.ProductServicesViewModel2.ServicesAction.Refresh
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class ProductServicesViewModel(
    savedState: SavedStateHandle,
    private val retrieveProductServicesOperation: ProductServicesOperation,
) : BaseViewModel<ProductServicesViewModel2.ServicesAction>(savedState), ProductServicesViewModel2 {

    /**
     * Resets the loading flag after the base handling, so a load that throws after posting true
     * does not leave the progress state on.
     */
    override fun handleError(event: ProductServicesViewModel2.ServicesAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        loadingData.postValue(false)
    }

    override suspend fun processEvent(event: ProductServicesViewModel2.ServicesAction) {
        when (event) {
            is Refresh -> navigateBack()
            is Back -> longRunning { handleRetrieveServices() }
            is ItemClicked -> navigateTo(
                NavDirection.ProductCardDirection(
                    ProductCardFragmentArgs.Builder(event.service.productId).build().toBundle()
                )
            )
        }
    }


    /**
     * Parsed from the saved state only on first access, which happens on the first load.
     */
    private val args by lazy { ProductServicesFragmentArgs.fromBundle(savedState.toBundle()) }

    private val loadingData = MutableLiveData<Boolean>()
    override fun getLoading(): LiveData<Boolean> = loadingData

    private val servicesData = MutableLiveData<List<ProductServiceItem.ServiceItem>?>()
    override fun getServices(): LiveData<List<ProductServiceItem.ServiceItem>?> = servicesData

    /**
     * postValue is used for every update so the LiveData can be written from whichever thread the
     * coroutine runs on.
     */
    suspend fun handleRetrieveServices() {
        loadingData.postValue(true)

        // Requests a single product id; the second argument is passed as null.
        val params = ProductServicesOperation.Params(listOf(args.productId), null)

        // first() throws if the operation returns an empty list. A null services field skips the
        // map and posts null.
        val service = retrieveProductServicesOperation
            .execute(viewModelScope, params)
            .await()
            .first().services
            ?.map(ProductServiceItem::ServiceItem)

        servicesData.postValue(service)

        loadingData.postValue(false)
    }
}
