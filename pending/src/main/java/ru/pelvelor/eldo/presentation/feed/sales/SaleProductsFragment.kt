package ru.pelvelor.eldo.presentation.feed.sales

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.feed.sales.viewmodel.SaleProductsViewModel
import ru.pelvelor.eldo.presentation.products.BaseProductsFragment
import ru.pelvelor.eldo.presentation.products.productsDelegationAdapter

class SaleProductsFragment : BaseProductsFragment() {

    /**
     * Koin passes the fragment arguments to the view model as its parameter on first access.
     */
    private val viewModelDelegate = viewModel<SaleProductsViewModel> { parametersOf(arguments) }

    /**
     * Lazy, so getString runs once, after the fragment has a context.
     */
    private val titleDelegate = lazy { getString(R.string.feed_eldo_sale_title) }
    private val adapterDelegate = lazy {
        // The fragment handles item clicks, compare and favorites events
        productsDelegationAdapter<SaleProductsViewModel.SaleProduct>(this, this, this)
    }

    override fun getViewModel() = viewModelDelegate.value

    override fun getListAdapter() = adapterDelegate.value

    override fun getToolbarTitle() = titleDelegate.value
}
