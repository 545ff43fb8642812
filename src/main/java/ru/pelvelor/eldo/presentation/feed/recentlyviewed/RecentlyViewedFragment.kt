/*
 * Supplies BaseProductsFragment with a view model, a product adapter and a toolbar title. Koin
 * builds a RecentlyViewedViewModel from the fragment's arguments and exposes it as
 * BonusesViewModel2.
 */
package ru.pelvelor.eldo.presentation.feed.recentlyviewed

import app.profile.bonuses.viewmodel.BonusesViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.feed.recentlyviewed.viewmodel.RecentlyViewedViewModel
import ru.pelvelor.eldo.presentation.products.BaseProductsFragment
import ru.pelvelor.eldo.presentation.products.productsDelegationAdapter

class RecentlyViewedFragment : BaseProductsFragment<BonusesViewModel2>() {

    override val viewModel: BonusesViewModel2 by viewModel<RecentlyViewedViewModel> {
        // requireArguments throws if the fragment was created without a bundle, so one must always
        // be supplied.
        parametersOf(requireArguments())
    }

    /**
     * Lazy because getString needs the fragment attached to a context.
     */
    private val title by lazy {
        getString(R.string.feed_viewed_title)
    }

    override val listAdapter get() = adapter

    // Shows only the recently viewed product items; this fragment handles clicks, compare and favorites
    private val adapter by lazy {
        productsDelegationAdapter<RecentlyViewedViewModel.ProductItem>(this, this, this)
    }

        override val toolbarTitle: String get() = title
}
