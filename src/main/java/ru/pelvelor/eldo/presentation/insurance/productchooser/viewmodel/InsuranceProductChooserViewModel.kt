/*
 * Builds the list of products paired with insurance offers from the navigation arguments, and
 * turns close and product-click events into navigation. The list is published through a LiveData
 * that the screen reads with getCartItems.
 */
package ru.pelvelor.eldo.presentation.insurance.productchooser.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.insurance.chooser.InsuranceChooserFragmentArgs
import app.insurance.productchooser.InsuranceProductChooserFragmentArgs
import app.insurance.productchooser.ProductForInsuranceItem
import app.product.insurances.ProductInsurancesViewModel
import app.mapping.toBundle
import app.mapping.navigateBack
import app.mapping.navigateTo
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * Items are built only on the ClearInsuranceError event, so cartItems holds no value until it arrives.
 */
class InsuranceProductChooserViewModel(
    savedState: SavedStateHandle
) : BaseViewModel<ProductInsurancesViewModel.Event>(savedState),
    ProductInsurancesViewModel {

    /**
     * Arguments are read from the saved state on first use, which happens only while handling
     * ClearInsuranceError.
     */
    private val args by lazy { InsuranceProductChooserFragmentArgs.fromBundle(savedState.toBundle()) }

    private val productItems = MutableLiveData<List<ProductForInsuranceItem>>()

    /**
     * Hands out the mutable holder as a read-only LiveData, so only this view model posts items.
     */
    override fun getCartItems(): LiveData<List<ProductForInsuranceItem>> = productItems

    /**
     * For example, a product with productId 42 is paired with the first insurance whose sku is
     * "42". Products with no matching sku are dropped by mapNotNull, so the list can be shorter
     * than args.products. postValue lets the update come from whatever thread runs this suspend
     * function.
     */
    override suspend fun processEvent(event: ProductInsurancesViewModel.Event) {
        when (event) {
            is ProductInsurancesViewModel.Event.Close -> {
                navigateBack()
            }
            is ProductInsurancesViewModel.Event.ClearInsuranceError -> {
                // Pair every product with the first insurance offer whose sku matches its id
                productItems.postValue(args.products.mapNotNull { product ->
                    args.insurances.find { insurances ->
                        insurances.sku == product.productId.toString()
                    }?.let { ProductForInsuranceItem(product, it) }
                })
            }
            is ProductInsurancesViewModel.Event.ProductClicked -> {
                // Opens the insurance chooser with the clicked event's insurances as its
                // arguments.
                navigateTo(
                    NavDirection.InsuranceChooserDirection(
                        InsuranceChooserFragmentArgs.Builder(event.insurances).build().toBundle()
                    )
                )
            }
        }
    }

}
