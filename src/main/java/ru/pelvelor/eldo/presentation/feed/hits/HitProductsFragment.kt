package ru.pelvelor.eldo.presentation.feed.hits

import app.profile.bonuses.viewmodel.BonusesViewModel2
import ru.pelvelor.eldo.presentation.products.listing.ProductListAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.feed.hits.viewmodel.HitProductsViewModel
import ru.pelvelor.eldo.presentation.products.BaseProductsFragment
import ru.pelvelor.eldo.presentation.products.productsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

internal class HitProductsFragment : BaseProductsFragment<BonusesViewModel2>() {

    /**
     * Koin builds HitProductsViewModel lazily on first access, passing errors as its constructor
     * parameter.
     */
    override val viewModel: BonusesViewModel2 by viewModel<HitProductsViewModel> { parametersOf(requireArguments()) }

    /**
     * Lazy because getString needs the fragment attached to a context; the resolved title is then
     * reused.
     */
    private val title: String by lazy { getString(R.string.feed_hits_title) }

    
    override val listAdapter: ListDelegationAdapter<List<ProductListAction>> get() = adapter

    override val toolbarTitle: String get() = title

    // Item clicks, compare changes and favourites changes are all handled by this fragment
    private val adapter: ListDelegationAdapter<List<ProductListAction>> by lazy {
        // Built once, so every getListAdapter call returns the same adapter.
        productsDelegationAdapter<HitProductsViewModel.HitProductItem>(this, this, this)
    }
}
