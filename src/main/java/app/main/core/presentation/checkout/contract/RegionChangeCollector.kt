package app.main.core.presentation.checkout.contract

import kotlinx.coroutines.flow.FlowCollector
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * Reloads the checkout's cart each time the region is emitted (the first value included), so the
 * summary follows a region change.
 */
class RegionChangeCollector(
    private val viewModel: BaseViewModel<CheckoutContract.CheckoutEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.handleEvent(CheckoutContract.CheckoutEvent.RetrieveCart)
    }
}
