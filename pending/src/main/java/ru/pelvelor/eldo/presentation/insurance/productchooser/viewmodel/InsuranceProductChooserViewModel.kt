package ru.pelvelor.eldo.presentation.insurance.productchooser.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.insurance.chooser.InsuranceChooserFragmentArgs
import app.insurance.productchooser.InsuranceProductChooserFragmentArgs
import app.insurance.productchooser.ProductForInsuranceItem
import app.product.insurances.ProductInsurancesViewModel
import app.mapping.toBundle
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * Items are built only on the Retry event, so cartItems holds no value until Retry arrives.
 */
class InsuranceProductChooserViewModel(
    savedState: SavedStateHandle
) : BaseViewModel(savedState),
    ProductInsurancesViewModel {

    /**
     * Lazy, so the fragment args are parsed from the saved state once, on first use.
     */
    private val args by lazy { InsuranceProductChooserFragmentArgs.fromBundle(savedState.toBundle()) }

    private val productItems = MutableLiveData<List<ProductForInsuranceItem>>()

    override val cartItems: LiveData<List<ProductForInsuranceItem>>
        get() = productItems

    override suspend fun handleEvent(event: ProductInsurancesViewModel.Event) {
        when (event) {
            is ProductInsurancesViewModel.Event.Close -> {
                stateEvents.j(BackRoute)
            }
            is ProductInsurancesViewModel.Event.Retry -> {
                // Pair every product with the first insurance offer whose sku matches its id
                productItems.j(args.products.mapNotNull { product ->
                    args.insurances.find { insurances ->
                        insurances.sku == product.productId.toString()
                    }?.let { ProductForInsuranceItem(product, it) }
                })
            }
            is ProductInsurancesViewModel.Event.ProductClicked -> {
                // Only the clicked item's insurances are passed on to the chooser screen.
                stateEvents.j(
                    DestinationRoute(
                        NavDirection.InsuranceChooserDirection(
                            InsuranceChooserFragmentArgs.Builder(event.insurances).build().toBundle()
                        )
                    )
                )
            }
        }
    }

}
