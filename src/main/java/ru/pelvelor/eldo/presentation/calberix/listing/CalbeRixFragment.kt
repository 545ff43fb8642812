/*
 * Shows a category product listing: a paged item list, a header with title, item count, sort label
 * and filter counter, and a row of promo facet chips. User gestures become Action objects passed
 * to handleEvent. LiveData from the catalog view model (loading, paged items, header, facets) is
 * observed from onCreate and written into the views and adapters. Favorites and compare view
 * models are built from the same fragment arguments and exposed through getAction and getStore.
 * Sort and filter results arrive through an activity-scoped BundleViewModel, and each key is
 * removed once it has been handled.
 */
package ru.pelvelor.eldo.presentation.calberix.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.fragment_catalog_listing.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import app.rx.pairing.NavigationEventsKt.sendCompareEvent
import app.rx.pairing.NavigationEventsKt.sendFavsEvent
import app.calberix.listing.CalbeRixArgs
import app.calberix.listing.FragmentClickListener
import app.calberix.listing.SortMappingKt
import app.favorites.ui.click.FavoritesActionSource
import app.presentation.category.CategoryViewModel
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.calberix.listing.adapter.createPromoFacetAdapter
import app.calberix.listing.adapter.ListingModel
import ru.pelvelor.eldo.presentation.calberix.listing.viewmodel.CalbeRixViewModel
import app.calberix.search.catalog.SearchCatalogViewModel2
import app.calberix.search.catalog.SearchCatalogViewModel2.Action
import app.calberix.search.catalog.SearchCatalogViewModel2.HeaderInfo
import app.presentation.lifecycle.create.CompareStoreOwner
import ru.pelvelor.eldo.presentation.compare.common.view.compareDelegate
import app.presentation.category.CompareStore
import ru.pelvelor.eldo.presentation.favorites.common.view.favoritesDelegate
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel
import app.mvi.input.BundleViewModel
import app.compare.paging.SpacingItemDecoration2
import app.compare.format.MoneyFormatter
import ru.pelvelor.eldo.utils.createListingAdapter
import app.mapping.nonNull

class CalbeRixFragment : BaseFragment<Action, SearchCatalogViewModel2>(), FavoritesActionSource, CompareStoreOwner {

	/**
	 * The field is typed as the base SearchCatalogViewModel2, but Koin builds a CalbeRixViewModel
	 * and passes it the fragment's argument bundle.
	 */
	override val viewModel: SearchCatalogViewModel2 by viewModel<CalbeRixViewModel> { parametersOf(requireArguments()) }

	private val favoritesView by favoritesDelegate()

	/**
	 * Gets the same argument bundle as the catalog view model, and getAction returns it unchanged.
	 */
	private val favsViewModel: FavoritesContract by viewModel<FavoritesViewModel> { parametersOf(requireArguments()) }

	override fun getAction(): FavoritesContract = favsViewModel

	private val compareView by compareDelegate()

	private val compareViewModel: CompareStore by viewModel<CategoryViewModel> { parametersOf(requireArguments()) }

	override fun getStore(): CompareStore = compareViewModel

	private val args by lazy { CalbeRixArgs.fromBundle(requireArguments()) }

	private val promoFacetAdapter by lazy {
		createPromoFacetAdapter(::onResetClicked, ::onChipChecked)
	}

	private val listingAdapter by lazy {
		// Compare and favorites clicks skip handleEvent. They go to sendCompareEvent and
		// sendFavsEvent, with this fragment as the first argument.
		createListingAdapter(
			lifecycleScope,
			::onItemClicked,
			{ addToCompare, item, cause -> sendCompareEvent(this, CompareStore.CompareStoreAction.StateChanged(addToCompare, item, cause)) },
			{ sendFavsEvent(this, FavoritesEvent.FavoritesItemClicked(it)) }
		)
	}

	/**
	 * Kept so onDestroyView can unregister exactly the observer added in onViewCreated. It is null
	 * whenever no view exists.
	 */
	private var listingDataObserver: RecyclerView.AdapterDataObserver? = null

	private fun onItemClicked(item: ListingModel.ListingItem) {
		handleEvent(Action.ItemClicked(item))
	}

	private fun onResetClicked() {
		handleEvent(Action.ClearFiltersClicked.INSTANCE)
	}

	private fun onChipChecked(facetValue: CategoryListing.FacetWithValues.FacetValue, isChecked: Boolean) {
		handleEvent(Action.PromoClicked(facetValue, isChecked))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		toolbar.setupBaseToolbar(requireActivity()) {
			toolbar.setNavigationOnClickListener(FragmentClickListener(this))
		}
		// Sets the title from the arguments first; showHeader replaces it once header info is
		// available.
		title.text = args.catalogInfo.categoryName
		searchView.setOnClickListener { handleEvent(Action.SearchOpened.INSTANCE) }
		searchView.setAdditionalClickListener {
			handleEvent(Action.ScrolledToEnd.INSTANCE)
		}

		recyclerView.adapter = listingAdapter
		recyclerView.layoutManager = LinearLayoutManager(context)
		// Only an insert that starts at position 0 scrolls to the top. For example, a fresh list
		// of 20 items after a filter change lands at 0 and jumps to the top, while a next page
		// appended at position 20 leaves the scroll position alone.
		listingAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
			override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
				if (positionStart == 0) {
					recyclerView.scrollToPosition(0)
				}
			}
		}.also { listingDataObserver = it })

		// The header observer is tied to the fragment's lifecycle, not the view's, so a recreated
		// view does not get the header again unless it changes. Reading the current value here
		// fills the new view.
		viewModel.getHeaderInfo().value?.let {
			showHeader(it)
		}

		sortLabel.setOnClickListener {
			handleEvent(Action.ResetSortClicked.INSTANCE)
		}

		filterContainer.setOnClickListener { handleEvent(Action.ApplyFiltersClicked.INSTANCE) }

		promoRecyclerView.apply {
			adapter = promoFacetAdapter
			addItemDecoration(SpacingItemDecoration2(context, R.dimen.margin_16dp, R.dimen.margin_8dp))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// These observers use the fragment as owner, so they are added once per fragment instance
		// rather than once per view. Delivery starts only when the fragment is started, which is
		// after onViewCreated has built the views they write to.
		viewModel.isLoading().observe(this, Observer {
			searchView.setLoading(it)
		})
		viewModel.getPagedItems().nonNull().observe(this, Observer { pagedList ->
			listingAdapter.submitList(pagedList)
		})
		viewModel.getHeaderInfo().nonNull().observe(this, Observer {
			showHeader(it)
		})

		viewModel.getFacets().nonNull().observe(this, Observer {
			// The whole facet list is replaced, so the entire adapter is refreshed.
			promoFacetAdapter.apply {
				items = it
				notifyDataSetChanged()
			}
		})

		// Both observers watch the same activity-wide map. When the value under sort_id is an Int,
		// the sort is changed and the list scrolls to the top. Pushing the map back without the
		// key fires both observers again, but they find nothing to act on.
		val bundleViewModel: BundleViewModel by activityViewModels()
		bundleViewModel.getData().observe(this, Observer {
			(it["sort_id"] as? Int)?.let {
				handleEvent(Action.SortChanged(it))
				recyclerView.scrollToPosition(0)
			}
			// Consume the result so it is not delivered again
			val pushViewmodel: BundleViewModel by activityViewModels()
			pushViewmodel.getData().value?.let {
				it.remove("sort_id")
				pushViewmodel.push(it)
			}
		})

		val bundleListingWithFacetViewModel: BundleViewModel by activityViewModels()
		bundleListingWithFacetViewModel.getData().observe(this, Observer {
			(it["listing_with_facets"] as? List<SmallFacetValue>)?.let {
				handleEvent(Action.FilterChanged(it))
			}
			// Consume the result so it is not delivered again
			val pushViewmodel: BundleViewModel by activityViewModels()
			pushViewmodel.getData().value?.let {
				it.remove("listing_with_facets")
				pushViewmodel.push(it)
			}
		})
	}

	private fun showHeader(headerInfo: HeaderInfo) {
		title.text = headerInfo.categoryName
		// The plural form is picked from the raw totalCount, while the displayed number goes
		// through formatNumber. For example, counts of 1 and 5 can select different phrases.
		goodsCount.text = resources.getQuantityString(R.plurals.catalog_listing_goods_count, headerInfo.totalCount, MoneyFormatter.INSTANCE.formatNumber(headerInfo.totalCount))
		// When sort is null, the label keeps whatever text it showed before.
		if (headerInfo.sort != null) {
			sortLabel.text = requireContext().getString(SortMappingKt.toSortId(headerInfo.sort))
		}

		filterCounterContainer.count = headerInfo.filtersAmount
		// The filter icon's visibility depends only on whether filtersAmount is zero.
		filterIcon.setVisibility(headerInfo.filtersAmount == 0)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_catalog_listing, container, false)
	}

	/**
	 * The adapters are lazy fields that live as long as the fragment, not the view. Unregistering
	 * the observer stops it from scrolling a destroyed view and keeps registrations from piling up
	 * on the next onViewCreated. Clearing both adapters releases the old RecyclerViews.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		listingDataObserver?.let { listingAdapter.unregisterAdapterDataObserver(it) }
		listingDataObserver = null
		recyclerView.adapter = null
		promoRecyclerView.adapter = null
	}
}
