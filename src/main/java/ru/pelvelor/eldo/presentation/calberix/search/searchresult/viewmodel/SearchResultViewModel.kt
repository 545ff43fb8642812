/*
 * Drives a product search results screen as a paged list. Each page is loaded by
 * retrieveCategoryListing, which sends the query and catalog from the saved-state args, plus the
 * current sort and facets, to the search operation. User actions arrive through processEvent. A
 * sort or filter change updates the shared fields and invalidates the data source so the list
 * reloads with them. Other actions post one-shot navigation routes. The latest loaded listing is
 * kept in categoryListing, which is used for the end-of-list check and is required before Back can
 * navigate.
 */
package ru.pelvelor.eldo.presentation.calberix.search.searchresult.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.shared.core.ui.paging.toLiveData
import app.calberix.listing.adapter.ListingModel
import app.calberix.listing.SortMappingKt
import app.shared.core.ui.paging.buildPagedListConfig
import app.shared.core.ui.paging.createCoroutineExecutor
import app.presentation.livedata.LiveEvent
import app.catalog.facets.adapter.FacetListFragmentArgs
import app.catalog.listing.ProductListingViewModel
import app.catalog.listing.ProductListingViewModel.ProductListingAction
import app.catalog.listing.ProductListingViewModel.ProductListingAction.Back
import app.catalog.listing.ProductListingViewModel.ProductListingAction.FilterChanged
import app.catalog.listing.ProductListingViewModel.ProductListingAction.ProductItemClicked
import app.catalog.listing.ProductListingViewModel.ProductListingAction.SearchProducts
import app.catalog.listing.ProductListingViewModel.ProductListingAction.SortChanged
import app.catalog.operation.listingsearch.ListingSearchOperation
import catalog.sort.SortBottomSheetFragmentArgs
import app.shared.core.ui.common.datasource.PositionalDataSourceFactory
import app.shared.core.ui.common.datasource.PositionalDataSourceFactory as ListingDataSourceFactory
import app.mapping.toBundle
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.navigation.core.Route
import app.presentation.livedata.SingleLiveEvent
import app.product.card.ProductCardFragmentArgs
import app.search.result.args.SearchResultFragmentArgs
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveAndSaveListingSearchResultOperation
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.FacetListFragment
import ru.pelvelor.eldo.presentation.common.recycler.PositionalDataSource
import timber.log.Timber

/**
 * ViewModel for [SearchResultFragment].
 *
 * @param retrieveAndSaveListingSearchResultOperation operation for searching products on listing screen.
 */
class SearchResultViewModel(
    savedState: SavedStateHandle,
    private val retrieveAndSaveListingSearchResultOperation: RetrieveAndSaveListingSearchResultOperation
) : BaseViewModel<ProductListingAction>(savedState), ProductListingViewModel {

    /**
     * Parsed from the saved state on first use; the query and catalog info are read again on every
     * page load and navigation.
     */
    private val args by lazy { SearchResultFragmentArgs.fromBundle(savedState.toBundle()) }

    private val listingDataSourceFactory by lazy {
        // The factory builds a fresh PositionalDataSource after each invalidation, and each one
        // calls retrieveCategoryListing, so later loads see the current sort and facets.
        ListingDataSourceFactory { positionalDataSourceParams ->
            PositionalDataSource(::retrieveCategoryListing, positionalDataSourceParams)
        }
    }
    /**
     * Starts as popular, descending; it is replaced on SortChanged and read on every page load.
     */
    var sort = CategoryListing.Sort(CategoryListing.SortProperty.POPULAR, CategoryListing.OrderDirection.DESC)
    /**
     * Empty until a FilterChanged action arrives, so the first loads are sent without facet
     * filters.
     */
    var facets: List<SmallFacetValue> = emptyList()

    private val isLoading = MutableLiveData<Boolean>()

    override fun isLoading(): LiveData<Boolean> = isLoading

    /**
     * The list starts at position 0. A failure on the fetch executor is routed to handleError as a
     * SearchProducts action for the current query.
     */
    private val pagedList = listingDataSourceFactory.toLiveData(
        buildPagedListConfig(),
        0,
        fetchExecutor = viewModelScope.createCoroutineExecutor { _, error ->
            handleError(SearchProducts(args.query), error)
        })

    /**
     * Holds the last listing returned by a page load; it is set with postValue, so a read right
     * after a load may still see the older value.
     */
    private val categoryListing: MutableLiveData<CategoryListing> = MutableLiveData()

    override fun getCategoryListing(): LiveData<CategoryListing> = categoryListing

    override fun getPagedItems(): LiveData<PagedList<ListingModel>> = pagedList

    private val navigationEvents = SingleLiveEvent<Route>()

    override fun getEvents(): LiveEvent<Route> = navigationEvents

    override suspend fun processEvent(event: ProductListingAction) {
        when (event) {
            is SortChanged -> {
                // If sortTitleId has no entry in the sort options, the action is ignored and
                // nothing reloads.
                val fieldToDirectionMap = SortMappingKt.sortOptions()
                fieldToDirectionMap[event.sortTitleId]?.let { sort ->
                    this.sort = CategoryListing.Sort(
                        sort.property,
                        sort.orderDirection
                    )
                    // Invalidating makes the factory create a new data source, so the list reloads
                    // using the sort just stored.
                    pagedList.value?.dataSource?.invalidate()
                }
            }
            is FilterChanged -> {
                facets = event.smallFacetValues
                // Same reload path as a sort change, with the new facet values used from the next
                // load onward.
                pagedList.value?.dataSource?.invalidate()
            }
            is Back -> {
                // Nothing is posted until at least one page has loaded. The facet list screen
                // receives the current listing and a search-listing type carrying the query.
                categoryListing.value?.let { listing ->
                    navigationEvents.postValue(DestinationRoute(
                        NavDirection
                            .FacetListDirection(
                                FacetListFragmentArgs.Builder(
                                    args.catalogInfo,
                                    listing,
                                    FacetListFragment.FacetListType.SearchListing(
                                        args.query
                                    )
                                ).build().toBundle()
                            )
                    ))
                }
            }
            is ProductItemClicked -> {
                // Only the product id from the clicked item is passed on to the product card
                // screen.
                val id = event.item.item.id
                val args = ProductCardFragmentArgs.Builder(id).build().toBundle()
                navigationEvents.postValue(DestinationRoute(NavDirection.ProductCardDirection(args)))
            }
            is ProductListingAction.Retry -> navigationEvents.postValue(DestinationRoute(
                NavDirection.SortBottomSheetDirection(
                    SortBottomSheetFragmentArgs.Builder(
                        SortMappingKt.sortOptions().keys.toIntArray(),
                        SortMappingKt.toSortId(sort)
                    ).build().toBundle()
                )
            ))
        }
    }

    /**
     * Clearing the flag stops the loading indicator from staying on after a failed load, since the
     * success path that clears it never runs.
     */
    override fun handleError(event: ProductListingAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        isLoading.postValue(false)
    }

    /**
     * Loads one page of results and returns them wrapped as ListingItem models. Each successful
     * call also replaces categoryListing.
     */
    suspend fun retrieveCategoryListing(
        startPosition: Int,
        loadSize: Int,
        firstLoad: Boolean
    ): List<ListingModel> {
        // Nothing more to load once the start position reaches the known total.
        categoryListing.value?.let { value ->
            val totalCount = value.totalCount
            // For example, with totalCount 40 and startPosition 40 it returns an empty page
            // without a request. A totalCount of 0 falls outside 1..startPosition, so loading
            // still goes ahead.
            if (totalCount in 1..startPosition) {
                return emptyList()
            }
        }

        // postValue is used because this method runs on the paging fetch executor rather than the
        // main thread.
        isLoading.postValue(true)

        // Sent on every page request, not only the first one.
        sendAnalytics(CommonEvent.Search)

        // await suspends until the operation finishes. A thrown error propagates to the fetch
        // executor's handler, which calls handleError.
        return retrieveAndSaveListingSearchResultOperation.execute(
            viewModelScope,
            ListingSearchOperation.ListingSearchParams(
                startPosition,
                args.query,
                loadSize,
                sort.orderDirection,
                sort.property,
                args.catalogInfo.catalogId,
                facets,
                0
            )
        ).await()
            .apply { categoryListing.postValue(this) }
            .let { listing ->
                listing.data
                    .map(ListingModel::ListingItem)
                    .also { sendAnalytics(CommonEvent.ViewItemList(listing)) }
            }
            .also {
                // Reached only on success.
                isLoading.postValue(false)
            }
    }
}
