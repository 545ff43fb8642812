/*
 * Shows search results as a paged product list with a header for sort, active filter count and
 * total product amount. The listing view model sends navigation events to the root router and
 * feeds the list and header. Sort and filter picks come back as fragment results and are passed
 * back to it as actions. Loading state, emptiness and the query are posted as results for other
 * screens. Favorites and compare taps from list items go out as separate events, handled through
 * their own view models and views.
 */
package ru.pelvelor.eldo.presentation.calberix.search.searchresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_search_listing_result.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.utils.createListingAdapter
import app.search.result.args.SearchResultFragmentArgs
import app.calberix.listing.SortMappingKt
import app.navigation.core.Route
import app.presentation.category.CategoryViewModel
import app.presentation.category.CategoryViewModel as CompareViewModel
import app.presentation.category.CompareStore
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.rx.pairing.NavigationEventsKt.sendCompareEvent
import app.rx.pairing.NavigationEventsKt.sendFavsEvent
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.events.findRootFragment
import ru.pelvelor.eldo.extension.observeForResult
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setVisibility
import app.navigation.core.CommandHandler
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.catalog.listing.ProductListingViewModel
import app.catalog.listing.ProductListingViewModel.ProductListingAction
import ru.pelvelor.eldo.presentation.calberix.search.searchresult.viewmodel.SearchResultViewModel
import app.compare.format.MoneyFormatter
import app.presentation.lifecycle.create.CompareStoreOwner
import ru.pelvelor.eldo.presentation.compare.common.view.CompareView
import app.favorites.ui.click.FavoritesActionSource
import ru.pelvelor.eldo.presentation.favorites.common.view.FavoritesView
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel

class SearchResultFragment : BaseFragment<ProductListingAction, ProductListingViewModel>(),
    FavoritesActionSource, CompareStoreOwner {

    private val args by lazy { SearchResultFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Built with the root fragment, so navigation from this screen and from the favorites and
     * compare views is handled at root level.
     */
    private val rootRouter: CommandHandler<Route> by inject(named<Fragment>()) {
        parametersOf(findRootFragment(), Bundle())
    }
    override val viewModel: ProductListingViewModel by viewModel<SearchResultViewModel> { parametersOf(requireArguments()) }

    private val favoritesViewModel by viewModel<FavoritesViewModel> { parametersOf(requireArguments()) }
    /**
     * Exposes the favorites view model as this fragment's FavoritesActionSource contract.
     */
    override fun getAction(): FavoritesContract = favoritesViewModel
    private val favoritesView by FavoritesView(this) { rootRouter }

    private val compareViewModel by viewModel<CompareViewModel> { parametersOf(requireArguments()) }
    /**
     * Exposes the compare view model as the CompareStore required by CompareStoreOwner.
     */
    override fun getStore(): CompareStore = compareViewModel
    private val compareView by CompareView(this) { rootRouter }

    /**
     * Lazy and held by the fragment, so the same adapter and its submitted list outlive view
     * recreation and are reattached in onViewCreated.
     */
    private val searchResultsAdapter by lazy {
        // Item clicks go to the listing view model, while compare and favorite taps are sent as
        // events instead of handled here.
        createListingAdapter(
            lifecycleScope,
            { handleEvent(ProductListingAction.ProductItemClicked(it)) },
            { isAdded, item, error -> sendCompareEvent(this, CompareStore.CompareStoreAction.StateChanged(isAdded, item, error)) },
            { sendFavsEvent(this, FavoritesContract.FavoritesEvent.FavoritesItemClicked(it)) }
        )
    }


    fun updateHeader(categoryListing: CategoryListing) {
        // An empty listing leaves the header as it was.
        if (categoryListing.totalCount == 0) return
        sortLabel.text = context?.getString(SortMappingKt.toSortId(categoryListing.sort.first()))
        // Counts facets, not values: three selected values from two facets give 2.
        val activeFiltersCount = categoryListing.selectedFacetValues.map { it.facetId }.distinct().size
        filterCounterContainer.count = activeFiltersCount
        filterIcon.setVisibility(categoryListing.selectedFacetValues.isEmpty())
        // The plural form is chosen by the raw total, while the displayed number goes through
        // MoneyFormatter, so a total of 1500 selects the form for 1500 and shows the formatted
        // string.
        productAmount.text = resources.getQuantityString(
            /* id = */ R.plurals.search_result_product_amount,
            /* quantity = */ categoryListing.totalCount,
            /* ...formatArgs = */ MoneyFormatter.INSTANCE.formatNumber(categoryListing.totalCount)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers here are bound to the fragment's lifecycle, not the view's, so they are
        // registered once per fragment instance.
        viewModel.events.observe(this) { event ->
            rootRouter.handle(event, screenInfo)
        }
        viewModel.isLoading().observe(this) {
            postResult("key_search_loading_state", it)
        }
        viewModel.pagedItems.observe(this) {
            searchResultsAdapter.submitList(it)
            // Posts whether the new page list is empty alongside each submission.
            postResult("key_search_result_empty", it.isEmpty())
        }
        viewModel.categoryListing.observe(this) { it?.let(::updateHeader) }
        observeForResult<Int>("sort_id", true) { sortId ->
            handleEvent(ProductListingAction.SortChanged(sortId))
            // A new sort scrolls back to the top of the list.
            recyclerView.scrollToPosition(0)
        }
        observeForResult<List<SmallFacetValue>>("listing_with_facets", true) { facets ->
            handleEvent(ProductListingAction.FilterChanged(facets))
        }
        // Posted once on creation, so listeners receive the query this fragment was opened with.
        postResult("key_search_result_query", args.query)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val resultView = inflater.inflate(R.layout.fragment_search_listing_result, container, false)

        return resultView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchResultFragment.context)
            adapter = searchResultsAdapter
        }
        sortLabel.setOnClickListener {
            handleEvent(ProductListingAction.Retry.instance)
        }
        filterContainer.setOnClickListener {
            handleEvent(ProductListingAction.Back.instance)
        }
        // After view recreation the listing observer may not fire again for an unchanged value, so
        // the header is filled from the current value here.
        val listing = viewModel.categoryListing.value
        listing?.let { updateHeader(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed RecyclerView does not stay referenced through it.
        recyclerView.adapter = null
    }
}
