/*
 * Shows sale products in the shared products list screen, supplying its view model, toolbar title
 * and list adapter, each resolved lazily on first access.
 */
package ru.pelvelor.eldo.presentation.feed.sales

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.bonuses.viewmodel.BonusesViewModel2
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.feed.sales.viewmodel.SaleProductsViewModel
import ru.pelvelor.eldo.presentation.products.BaseProductsFragment
import ru.pelvelor.eldo.presentation.products.productsDelegationAdapter

class SaleProductsFragment : BaseProductsFragment<BonusesViewModel2>() {

    /**
     * Koin builds the view model with the fragment arguments as its parameters, so the fragment
     * must be created with arguments or requireArguments throws.
     */
    override val viewModel: BonusesViewModel2 by viewModel<SaleProductsViewModel> { parametersOf(requireArguments()) }

    private val titleDelegate = lazy { getString(R.string.feed_eldo_sale_title) }
    private val adapterDelegate = lazy {
        // The fragment handles item clicks, compare and favorites events
        productsDelegationAdapter<SaleProductsViewModel.SaleProduct>(this, this, this)
    }

    
    override val listAdapter get() = adapterDelegate.value

    override val toolbarTitle get() = titleDelegate.value
}
