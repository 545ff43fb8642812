package ru.pelvelor.eldo.presentation.feed.recentlyviewed

import app.presentation.products.viewmodel.ProductsScreenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.feed.recentlyviewed.viewmodel.RecentlyViewedViewModel
import ru.pelvelor.eldo.presentation.products.BaseProductsFragment
import ru.pelvelor.eldo.presentation.products.productsDelegationAdapter

class RecentlyViewedFragment : BaseProductsFragment() {

    /**
     * Resolved as RecentlyViewedViewModel but exposed through the base type. The fragment
     * arguments, which may be null, are passed as its parameters.
     */
    private val viewModel: ProductsScreenViewModel by viewModel<RecentlyViewedViewModel> {
        parametersOf(arguments)
    }

    /**
     * Lazy so getString runs only once the fragment is attached.
     */
    private val title by lazy {
        getString(R.string.feed_viewed_title)
    }

    override fun getListAdapter() = adapter

    // Shows only the recently viewed product items; this fragment handles clicks, compare and favorites
    private val adapter by lazy {
        productsDelegationAdapter<RecentlyViewedViewModel.ProductItem>(this, this, this)
    }

    override fun getViewModel(): ProductsScreenViewModel = viewModel
    override fun getToolbarTitle(): String? = title
}
