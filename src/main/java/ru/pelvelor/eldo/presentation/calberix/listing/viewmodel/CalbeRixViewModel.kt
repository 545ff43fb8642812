/*
 * Backs a category listing screen: it loads pages of products through a positional paging source,
 * publishes a loading flag, header info and promo facet chips as LiveData, and turns user actions
 * into navigation routes. Every page load reads the current sort and selected facets, so changing
 * either only updates the field and invalidates the paged list's data source to trigger a fresh
 * load. The last loaded CategoryListing is cached and serves both the end-of-list check and the
 * facet screen handoff.
 */
package ru.pelvelor.eldo.presentation.calberix.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.shared.core.ui.paging.toLiveData
import timber.log.Timber

import app.config.access.RemoteConfigReader
import app.usecase.category.CategoryListingOperation
import app.main.core.mapping.mapToSmallFacetValue
import app.mapping.toBundle
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection.FacetListDirection
import app.navigation.NavDirection.MainSearchDirection
import app.navigation.NavDirection.ProductCardDirection
import app.navigation.NavDirection.ScannerDirection
import app.navigation.NavDirection.SortBottomSheetDirection
import app.catalog.facets.adapter.FacetListFragmentArgs
import app.calberix.listing.CalbeRixArgs
import app.calberix.listing.adapter.FacetFilterItem
import app.calberix.listing.adapter.ListingModel
import app.calberix.search.catalog.SearchCatalogViewModel2
import app.calberix.search.catalog.SearchCatalogViewModel2.Action
import app.calberix.search.catalog.SearchCatalogViewModel2.HeaderInfo
import app.calberix.listing.SortMappingKt
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.search.main.MainSearchFragmentArgs
import catalog.sort.SortBottomSheetFragmentArgs
import app.shared.core.ui.common.datasource.PositionalDataSourceFactory
import app.shared.core.ui.paging.buildPagedListConfig
import app.shared.core.ui.paging.createCoroutineExecutor
import app.product.card.ProductCardFragmentArgs

import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.FacetListFragment
import ru.pelvelor.eldo.presentation.common.recycler.PositionalDataSource

class CalbeRixViewModel(
    savedState: SavedStateHandle,
    remoteConfigInteractor: RemoteConfigReader,
    retrieveCategoryListingOperation: CategoryListingOperation,
) : BaseViewModel<Action>(savedState), SearchCatalogViewModel2 {

    private val retrieveOperation = retrieveCategoryListingOperation
    private val args by lazy { CalbeRixArgs.fromBundle(savedState.toBundle()) }
    /**
     * Facet id read lazily from remote config; values of this facet are shown as promo chips and
     * are left out of the header's count of selected filters.
     */
    private val facetPromoId by lazy { remoteConfigInteractor.getLongValue("listing_actions_facet_id") }

    private var categoryListing: CategoryListing? = null
    private var sort = CategoryListing.Sort(
        property = CategoryListing.SortProperty.POPULAR,
        orderDirection = CategoryListing.OrderDirection.DESC
    )
    /**
     * Starts from the facet value passed in the screen arguments, or an empty list when none was
     * passed.
     */
    private var selectedFacets: List<SmallFacetValue> = listOfNotNull(args.smallFacetValue)

    /**
     * Each data source the factory creates loads its pages through retrieveCategoryListing, so all
     * of them use this ViewModel's sort and filters.
     */
    private val listingDataSourceFactory by lazy {
        PositionalDataSourceFactory { emptyInitial ->
            PositionalDataSource(
                pageLoader = ::retrieveCategoryListing,
                emptyInitial = emptyInitial
            )
        }
    }

    private val loading = MutableLiveData<Boolean>()
    private val mutableHeaderInfo = MutableLiveData<HeaderInfo>()
    private val mutableFacets = MutableLiveData<List<FacetFilterItem>>()

    private val listingItems: LiveData<PagedList<ListingModel>> = listingDataSourceFactory.toLiveData(
        config = buildPagedListConfig(),
        initialLoadKey = 1,
        fetchExecutor = viewModelScope.createCoroutineExecutor { _, exception ->
            handleError(Action.ClearFiltersClicked.INSTANCE, exception)
        }
    )

    override fun isLoading(): LiveData<Boolean> = loading

    override fun getFacets(): LiveData<List<FacetFilterItem>> = mutableFacets

    override fun getHeaderInfo(): LiveData<HeaderInfo> = mutableHeaderInfo

    override fun getPagedItems(): LiveData<PagedList<ListingModel>> = listingItems

    override suspend fun processEvent(event: Action) {
        when (event) {
            is Action.FilterChanged -> {
                updateSelectedFacets(event.smallFacetValues)
            }
            is Action.ApplyFiltersClicked -> {
                categoryListing?.let { listing ->
                    val catalog = args.catalogInfo
                    val listingCopy = with(listing) {
                        // Passes the listing's facets to the facet screen with its product data
                        // emptied, so the loaded items are not carried in the arguments bundle.
                        copy(data = emptyList())
                    }
                    val facetListType = FacetListFragment.FacetListType.CalbeRix
                    FacetListFragmentArgs.Builder(catalog, listingCopy, facetListType).build().toBundle()
                        .also { routes.postValue(DestinationRoute(FacetListDirection(it))) }
                }
            }
            is Action.ScrolledToEnd -> {
                routes.postValue(DestinationRoute(ScannerDirection.INSTANCE))
            }
            is Action.RetryClicked -> {
                val catalog = args.catalogInfo
                MainSearchFragmentArgs.Builder(catalog).build().toBundle()
                    .also { routes.postValue(DestinationRoute(MainSearchDirection(it))) }
            }
            is Action.ItemClicked -> {
                val id = event.item.item.id
                val catalog = args.catalogInfo
                ProductCardFragmentArgs.Builder(
                    id,
                    catalog
                ).build().toBundle().also { routes.postValue(DestinationRoute(ProductCardDirection(it))) }
            }
            is Action.BackClicked -> routes.postValue(BackRoute.instance)

            is Action.PromoClicked -> {
                val facetValue = event.promoValue.mapToSmallFacetValue()
                // Works on a copy so selectedFacets is only replaced through updateSelectedFacets;
                // remove drops just the first equal value, and a value that is not present leaves
                // the list as it was.
                val newList = selectedFacets.toMutableList().apply {
                    when {
                        event.isChecked -> add(facetValue)
                        else -> remove(facetValue)
                    }
                }
                updateSelectedFacets(newList)
            }

            is Action.SearchOpened -> updateSelectedFacets(selectedFacets.filter { it.facetId != facetPromoId })

            is Action.SortChanged -> {
                // Sort title ids with no entry in the mapping are ignored and the list is not
                // reloaded.
                SortMappingKt.sortOptions()[event.sortTitleId]?.let {
                    sort = CategoryListing.Sort(
                        property = it.property,
                        orderDirection = it.orderDirection
                    )
                    // Invalidating the current source reloads the list with the new sort; if no
                    // paged list exists yet, the next load still reads the updated sort field.
                    listingItems.value?.dataSource?.invalidate()
                }
            }

            is Action.ResetSortClicked -> {
                val textIdToSortTypeId = SortMappingKt.sortOptions()
                val sortTypesTitleIds = textIdToSortTypeId.keys.toIntArray()
                // The current sort is converted back to its id and sent with all available options
                // to the sort sheet.
                val currentSortTypeId = SortMappingKt.toSortId(sort)

                SortBottomSheetFragmentArgs.Builder(
                    sortTypesTitleIds,
                    currentSortTypeId
                ).build().toBundle()
                    .also { routes.postValue(DestinationRoute(SortBottomSheetDirection(it))) }
            }
        }
    }

    override fun handleError(event: Action, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        // Without this reset the loading indicator would stay on after a page load that failed
        // partway.
        loading.postValue(false)
    }

    private suspend fun retrieveCategoryListing(startPosition: Int, count: Int, initial: Boolean): List<ListingModel> {
        when {
            // A load runs when nothing is cached yet, on the initial load, or when the start
            // position is still below the total; for example, with totalCount 45 a request at 40
            // loads, while a request at 60 returns an empty list without calling the operation.
            categoryListing == null || initial || startPosition < categoryListing!!.totalCount -> {
                loading.postValue(true)
                val params = CategoryListingOperation.Params(
                    args.catalogInfo.catalogId,
                    count,
                    args.catalogInfo.link,
                    startPosition,
                    sort.orderDirection,
                    sort.property,
                    selectedFacets,
                    null,
                    128
                )

                // Runs the operation in viewModelScope and suspends until it finishes; an
                // exception here skips the remaining steps, including the loading reset below.
                val listing = retrieveOperation.asyncInvoke(viewModelScope, params).await()
                sendAnalytics(CommonEvent.ViewItemList(listing))
                // Cached so later page requests can compare against totalCount and so
                // ApplyFiltersClicked can open the facet screen.
                categoryListing = listing

                mutableHeaderInfo.postValue(with(listing) {
                    HeaderInfo(
                            categoryName,
                            totalCount,
                            sort.firstOrNull(),
                            listing.selectedFacetValues.map { it.facetId }.filter { it != facetPromoId }.toSet().size
                    )
                })

                // The promo chips are only updated when the response contains the promo facet;
                // otherwise the previous chips stay.
                listing.facetWithValuesDtoList.find { it.id == facetPromoId }?.let { headerFacet ->
                    val allGoods = FacetFilterItem.AllGoodsItem(
                        headerFacet.facetValues.all { it.selected.not() }
                    )
                    mutableFacets.postValue(ArrayList<FacetFilterItem>().apply {
                        add(allGoods)
                        addAll(headerFacet.facetValues.map { FacetFilterItem.PromoValueItem(it) })
                    })
                }

                loading.postValue(false)

                // Only product items are returned; header and chip data go out through the
                // LiveData fields above.
                return listing.data.map { ListingModel.ListingItem(it) }
            }
            else -> return listOf()
        }
    }

    /**
     * Replaces the whole filter list and invalidates the current data source so the next load uses
     * these facets; with no paged list yet, the first load picks them up directly.
     */
    private fun updateSelectedFacets(value: List<SmallFacetValue>) {
        selectedFacets = value
        listingItems.value?.dataSource?.invalidate()
    }
}
