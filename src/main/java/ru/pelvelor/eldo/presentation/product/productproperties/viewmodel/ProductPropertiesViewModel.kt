/*
 * Turns the product details from the navigation arguments into a flat list of rows for the
 * properties screen. On Empty it sorts the property groups, emits a title row for each group
 * followed by that group's sorted value rows, adds one common-info row, and posts the list to the
 * LiveData the fragment observes. On Loading it navigates back. Errors go to the base handler
 * first and are then logged.
 */
package ru.pelvelor.eldo.presentation.product.productproperties.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mapping.toBundle
import app.mapping.navigateBack
import app.navigation.BackRoute
import product.properties.ProductPropertiesFragmentArgs
import product.properties.ProductPropertyItem
import product.properties.contract.ProductPropertiesContract
import product.properties.contract.ProductPropertiesContract.ProductPropertiesState
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber
import unnamed.PropertyGroupComparator

class ProductPropertiesViewModel(savedState: SavedStateHandle) :
    BaseViewModel<ProductPropertiesState>(savedState), ProductPropertiesContract {

    /**
     * The arguments are read lazily from the saved-state bundle on first access, not when the view
     * model is built.
     */
    val args: ProductPropertiesFragmentArgs by lazy { ProductPropertiesFragmentArgs.fromBundle(savedState.toBundle()) }
    private val propertiesLiveData: MutableLiveData<List<ProductPropertyItem>> =
        MutableLiveData()

    override fun getPropertyItems(): LiveData<List<ProductPropertyItem>> = propertiesLiveData


    override fun handleError(event: ProductPropertiesState, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun processEvent(event: ProductPropertiesState) {
        when (event) {
            is ProductPropertiesState.Loading -> navigateBack()
            is ProductPropertiesState.Empty -> {
                val products = mutableListOf<ProductPropertyItem>()
                val sortedProductPropertyGroupsList =
                    args.productDetails.propertyGroups.sortedWith(PropertyGroupComparator(0))
                sortedProductPropertyGroupsList.forEach { propertyGroup ->
                    products.add(ProductPropertyItem.GroupTitle(propertyGroup.propertyGroupName))
                    propertyGroup.propertyValues.sortedWith(PropertyGroupComparator(1)).forEach {
                        products.add(ProductPropertyItem.Value(it))
                    }
                }
                // The common-info row always comes last, so two groups holding 3 and 2 values give
                // 2 + 5 + 1 = 8 rows.
                products.add(
                    ProductPropertyItem.CommonInfo(
                        args.productDetails.country,
                        args.productDetails.warranty
                    )
                )
                // postValue can be called from any thread, whereas setValue requires the main
                // thread. Each Empty event rebuilds the list from scratch.
                propertiesLiveData.postValue(products)
            }
        }
    }
}
