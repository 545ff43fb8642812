/*
 * Handles the Dismiss action by navigating to the list bottom sheet for the same product. The
 * product id comes from arguments rebuilt lazily from the saved state.
 */
package ru.pelvelor.eldo.presentation.product.gbp.notavailable.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandle as f0
import app.mapping.toBundle
import app.mapping.navigateTo
import app.gbp.notavailable.viewmodel.NotAvailableViewModel
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.gbp.list.GbpListBottomSheetFragmentArgs
import app.gbp.notavailable.NotAvailableArgs
import app.gbp.notavailable.viewmodel.NotAvailableViewModel.NotAvailableAction

class GbpListNotAvailableViewModel(savedState: f0) :
    BaseViewModel<NotAvailableAction>(savedState), NotAvailableViewModel {

    /**
     * The saved state is converted to a Bundle and parsed once, on first access.
     */
    private val args: NotAvailableArgs by lazy { NotAvailableArgs.fromBundle(savedState.toBundle()) }

    override fun handleError(event: NotAvailableAction, exception: Throwable) {
        super.handleError(event, exception)

        // The exception is logged at debug level after the base class has handled it.
        timber.log.Timber.d(exception)
    }

    override suspend fun processEvent(event: NotAvailableAction) {
        when (event) {
            is NotAvailableAction.Dismiss -> {
                // The local args is not yet in scope inside its own initializer, so args.productId
                // reads the lazy property.
                val args = GbpListBottomSheetFragmentArgs.Builder(args.productId).build().toBundle()

                navigateTo(NavDirection.GbpListBottomSheetDirection(args))
            }
        }
    }
}
