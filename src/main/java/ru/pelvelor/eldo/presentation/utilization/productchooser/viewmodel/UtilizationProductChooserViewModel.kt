/*
 * Turns product-chooser UI actions into list updates and navigation. The product list comes from
 * fragment arguments restored out of the SavedStateHandle, and it is published through
 * observeProducts only when a Retry action arrives. Dismiss goes back, and a product click opens
 * the utilization categories screen with that product as its argument.
 */
package ru.pelvelor.eldo.presentation.utilization.productchooser.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.mapping.toBundle
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.utilization.categories.UtilizationCategoriesFragmentArgs
import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilization
import app.utilization.products.UtilizationProductChooserFragmentArgs
import app.utilization.chooser.ProductChooser
import app.utilization.chooser.ProductChooser.ProductChooserAction

class UtilizationProductChooserViewModel(savedState: SavedStateHandle) : BaseViewModel<ProductChooserAction>(savedState),
    ProductChooser {
    /**
     * Parsed from the saved state on first use and then reused, so later changes to savedState are
     * not picked up.
     */
    private val args: UtilizationProductChooserFragmentArgs by lazy {
        UtilizationProductChooserFragmentArgs.fromBundle(
            savedState.toBundle()
        )
    }

    private val products = MutableLiveData<List<ProductForUtilization>>()
    override fun observeProducts(): LiveData<List<ProductForUtilization>> = products

    /**
     * postValue hands the list to the main thread, so Retry works whichever dispatcher runs this
     * suspend function.
     */
    override suspend fun processEvent(event: ProductChooserAction) {
        when (event) {
            is ProductChooserAction.Retry -> products.postValue(args.products.toList())
            is ProductChooserAction.Dismiss -> navigateBack()
            is ProductChooserAction.ProductClicked -> {
                val product = event.product
                val uiArgs = UtilizationCategoriesFragmentArgs.Builder(product)
                    .build()
                navigateTo(NavDirection.UtilizationCategoriesDirection(uiArgs.toBundle()))
            }
        }
    }
}
