package ru.pelvelor.eldo.presentation.utilization.productchooser.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ru.pelvelor.eldo.common.navigateTo
import ru.pelvelor.eldo.common.toBundle
import app.navigation.BackRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.utilization.categories.UtilizationCategoriesFragmentArgs
import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilization
import app.utilization.products.UtilizationProductChooserFragmentArgs
import app.utilization.chooser.ProductChooser
import app.utilization.chooser.ProductChooser.ProductChooserAction

class UtilizationProductChooserViewModel(savedState: SavedStateHandle) : BaseViewModel(savedState),
    ProductChooser {
    /**
     * Parsed from the saved-state bundle only on first access, then reused for the life of the
     * view model.
     */
    private val args: UtilizationProductChooserFragmentArgs by lazy {
        UtilizationProductChooserFragmentArgs.fromBundle(
            savedState.toBundle()
        )
    }

    /**
     * Written only here; observers get the read-only LiveData view below.
     */
    private val products = MutableLiveData<List<ProductForUtilization>>()
    override val observeProducts: LiveData<List<ProductForUtilization>>
        get() = products

    override suspend fun handleEvent(event: ProductChooserAction) {
        when (event) {
            is ProductChooserAction.Retry -> stateEvents.j(BackRoute)
            is ProductChooserAction.Dismiss -> products.value = args.products.toList()
            is ProductChooserAction.ProductClick -> {
                val product = event.product
                // The clicked product becomes the argument of the categories screen and travels as
                // a bundle inside the navigation direction.
                val uiArgs = UtilizationCategoriesFragmentArgs.Builder(product)
                    .build()
                navigateTo(NavDirection.UtilizationCategoriesDirection(uiArgs.toBundle()))
            }
        }
    }
}
