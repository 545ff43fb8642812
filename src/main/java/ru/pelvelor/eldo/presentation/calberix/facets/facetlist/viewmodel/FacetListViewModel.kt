/*
 * Backs a facet filter list screen: it holds the current category listing, turns it into display
 * items and re-queries the listing whenever the selection changes. UI actions arrive in
 * processEvent, which either posts a navigation route or runs a suspend handler through
 * longRunning. Handlers rebuild the full list of selected facet values and pass it to
 * loadCategoryListing, which picks a category or a search request based on the fragment arguments.
 * Each result is posted to categoryListing and turned into facetItems by buildFacetItems, which
 * also updates promoSelected. Until a request returns, the listing from the arguments is used
 * instead.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import timber.log.Timber

import app.config.access.RemoteConfigReader
import app.comparison.sorting.FacetComparator
import app.comparison.sorting.SelectedFacetComparator
import app.usecase.category.CategoryListingOperation
import app.catalog.operation.listingsearch.ListingSearchOperation
import app.main.core.mapping.getSelectedFacetValues
import app.main.core.mapping.getSelectedValues
import app.main.core.mapping.mapToSmallFacetValue
import app.mapping.toBundle
import app.main.core.mapping.updateFacetItems
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import ui.facets.check.CheckFacetFragmentArgs
import app.catalog.facets.adapter.FacetItem
import app.catalog.facets.adapter.FacetListFragmentArgs
import app.facetsearch.model.FacetSearchViewModel2
import app.facetsearch.ui.FacetSearchFragmentArgs
import ru.pelvelor.eldo.domain.extension.FacetDelta
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.FacetListFragment

/**
 * Implements FacetSearchViewModel2 by returning its own LiveData fields from the interface
 * getters; both operations run in viewModelScope and are awaited.
 */
internal class FacetListViewModel(
    savedState: SavedStateHandle,
    remoteConfigInteractor: RemoteConfigReader,
    val retrieveCategoryListingOperation: CategoryListingOperation,
    val retrieveListingSearchResultOperation: ListingSearchOperation
) : BaseEventViewModel<FacetSearchViewModel2.Action, FacetSearchViewModel2.Effect>(savedState), FacetSearchViewModel2 {

    /**
     * Parsed from the saved state on first access only; later changes to the saved state are not
     * read again.
     */
    val args: FacetListFragmentArgs by lazy {
        FacetListFragmentArgs.fromBundle(savedState.toBundle())
    }

    /**
     * Read once from remote config. Facets with this id are left out of the list, keep their
     * selection in clearAllFacets and set promoSelected.
     */
    val facetPromoId: Long by lazy {
        remoteConfigInteractor.getLongValue("listing_actions_facet_id")
    }

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val promoSelected: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val categoryListing: MutableLiveData<CategoryListing> = MutableLiveData()
    val facetItems: MutableLiveData<List<FacetItem>> = MutableLiveData()

    /**
     * Besides the base handling, resets loading so the progress state does not stay on after a
     * failed request.
     */
    override fun handleError(event: FacetSearchViewModel2.Action, error: Throwable) {
        super.handleError(event, error)
        Timber.d(error)
        loading.postValue(false)
    }

    override fun getCategoryListing(): LiveData<CategoryListing> = categoryListing

    override fun isLoading(): LiveData<Boolean> = loading

    override fun isEmptyResult(): LiveData<Boolean> = promoSelected

    // Keeps only the selection of the promo facet
    suspend fun clearAllFacets() {
        // With no listing loaded yet, nothing is reloaded. Otherwise the request carries only the
        // promo facet's selected values, or an empty list if that facet is not in the listing.
        categoryListing.value?.let { listing ->
            val promoValues = listing.facetWithValuesDtoList.find { facet -> facet.id == facetPromoId }?.getSelectedValues()
            if (promoValues != null) {
                loadCategoryListing(promoValues.map {
                    it.mapToSmallFacetValue()
                })
            } else {
                loadCategoryListing(emptyList())
            }
        }
    }

    suspend fun clearFacet(facet: CategoryListing.FacetWithValues) {
        // Drops every selected value that belongs to the given facet and reloads with the rest.
        // For example, brand:A, brand:B and color:red with facet brand leave only color:red.
        // Nothing happens when no listing is loaded.
        val facetValues = categoryListing.value?.getSelectedFacetValues()?.toMutableList()?.filter { facetValue ->
            facet.id != facetValue.facetId
        }
        facetValues?.let { loadCategoryListing(it.map { value -> value.mapToSmallFacetValue() }) }
    }

    override fun getFacets(): LiveData<List<FacetItem>> = facetItems

    fun refreshFacets() {
        // postValue applies the value later on the main thread, so the items are built from the
        // local listing rather than read back from categoryListing.
        val listing = categoryListing.value ?: args.categoryListing
        categoryListing.postValue(listing)
        facetItems.updateFacetItems(buildFacetItems(listing), true)
    }

    /**
     * Close, ClearAll and FacetClicked only post a route; actions that change the selection run
     * their suspend handler through longRunning.
     */
    override suspend fun processEvent(event: FacetSearchViewModel2.Action) {
        when (event) {
            is FacetSearchViewModel2.Action.Close -> routes.postValue(BackRoute.instance)
            is FacetSearchViewModel2.Action.ClearAll -> {
                val listing = categoryListing.value ?: args.categoryListing
                val facetSearchBundle = FacetSearchFragmentArgs.Builder(listing).build().toBundle()
                routes.postValue(DestinationRoute(
                    NavDirection.FacetSearchDirection(facetSearchBundle)
                ))
            }
            is FacetSearchViewModel2.Action.Apply -> refreshFacets()
            is FacetSearchViewModel2.Action.Dismiss -> longRunning { clearAllFacets() }
            is FacetSearchViewModel2.Action.FacetClicked -> {
                val facet = event.facet
                val facetBundle = CheckFacetFragmentArgs.Builder(facet).build().toBundle()
                // The first matching type predicate wins. A facet that matches none posts an error
                // and returns without navigating.
                val navDirection = when {
                    facet.isMultiSelectFilter() -> NavDirection.CheckFacetDirection(facetBundle)
                    facet.isSingleSelectFilter() -> NavDirection.RadioFacetDirection(facetBundle)
                    facet.isPriceRange() -> NavDirection.RangeFacetDirection(facetBundle)
                    facet.isShopAvailabilityFilter() -> NavDirection.RalsaLiaDirection(facetBundle)
                    facet.isRatingFilter() -> NavDirection.RatingFacetDirection(facetBundle)
                    else -> {
                        Exception("Unknown facet type").also {
                            errors.postValue(it)
                        }
                        return
                    }
                }
                routes.postValue(DestinationRoute(navDirection))
            }
            is FacetSearchViewModel2.Action.SwitchFacetClicked -> {
                longRunning { turnSwitchFacet(event.facet) }
            }
            is FacetSearchViewModel2.Action.ClearFacetClicked -> longRunning { clearFacet(event.facet) }
            is FacetSearchViewModel2.Action.FacetDeltaRetrieved -> { longRunning { handleFacetChanges(event.facetDelta) } }
            is FacetSearchViewModel2.Action.Retry -> {
                // Posts the current selection as the result, or an empty list when no listing is
                // loaded.
                presenterEvents.postValue(FacetSearchViewModel2.Effect.PostResultFacetValues(categoryListing.value?.getSelectedFacetValues()?.map { it.mapToSmallFacetValue() }
                    ?: emptyList()))
            }
        }
    }

    suspend fun handleFacetChanges(facetDelta: FacetDelta) {
        // Replaces the whole selection of one facet with the delta. For example, brand:A and
        // color:red with a delta for brand holding [B] give color:red and brand:B, while an empty
        // delta clears that facet. Without a loaded listing, the delta is ignored.
        val facetValues = categoryListing.value?.getSelectedFacetValues()?.filter { it.facetId != facetDelta.facetId }?.toMutableList()
        if (facetValues != null) {
            facetValues.addAll(facetDelta.selectedFacetValues)
            loadCategoryListing(facetValues.map { facetValue -> facetValue.mapToSmallFacetValue() })
        }
    }

    suspend fun loadCategoryListing(smallFacetValues: List<SmallFacetValue>) {
        // loading returns to false only after the chosen request has been awaited and its result
        // posted.
        loading.postValue(true)
        when (val queryType = args.facetListType) {
            is FacetListFragment.FacetListType.SearchListing -> {
                retrieveListingSearchResult(smallFacetValues, queryType)
            }
            is FacetListFragment.FacetListType.CalbeRix -> {
                retrieveCategoryListing(smallFacetValues)
            }
        }
        loading.postValue(false)
    }

    fun buildFacetItems(
        categoryListing: CategoryListing
    ): List<FacetItem> {
        val selectedValues = categoryListing.selectedFacetValues
        promoSelected.postValue(selectedValues.any { it.facetId == facetPromoId })
        // sortedWith is stable, so the second sort decides the order and facets it ranks equal
        // keep the FacetComparator order. Non-displayable facets and the promo facet are removed
        // after sorting.
        return categoryListing.facetWithValuesDtoList
            .sortedWith(FacetComparator())
            .sortedWith(SelectedFacetComparator(selectedValues))
            .filter { it.isDisplayable() }
            .filterNot { it.id == facetPromoId }
            .map {
                // Branch order matters: a facet without products is always inactive, and a
                // single-value multi-select facet shows as a switch even when it is selected.
                when {
                    !it.hasProducts() -> FacetItem.InactiveFacet(it)
                    it.isSingleValueMultiSelect() -> FacetItem.SwitchFacet(it)
                    it.id in selectedValues.map { item -> item.facetId } -> FacetItem.SelectedFacet(it)
                    else -> FacetItem.UnselectedFacet(it)
                }
            }
    }

    suspend fun retrieveCategoryListing(smallFacetValues: List<SmallFacetValue>) {
        val request = retrieveCategoryListingOperation.execute(
            viewModelScope,
            CategoryListingOperation.Params(
                args.catalogInfo.catalogId,
                1,
                args.catalogInfo.link,
                0,
                null,
                null,
                smallFacetValues,
                null,
                16 or 32 or 128
            )
        )
        // await suspends until the operation finishes; its result replaces the listing and the
        // items are rebuilt from it.
        val result = request.await()
        categoryListing.postValue(result)
        facetItems.updateFacetItems(buildFacetItems(result), false)
    }

    suspend fun retrieveListingSearchResult(
        smallFacetValues: List<SmallFacetValue>,
        searchParams: FacetListFragment.FacetListType.SearchListing
    ) {
        val request = retrieveListingSearchResultOperation.execute(
            viewModelScope,
            ListingSearchOperation.ListingSearchParams(
                0,
                searchParams.query,
                1,
                CategoryListing.OrderDirection.ASC,
                CategoryListing.SortProperty.POPULAR,
                args.catalogInfo.catalogId,
                smallFacetValues,
                0
            )
        )
        // Handled the same way as the category request: the awaited result replaces the listing
        // and the items.
        val result = request.await()
        categoryListing.postValue(result)
        facetItems.updateFacetItems(buildFacetItems(result), false)
    }

    // Toggles the single value of a switch facet
    suspend fun turnSwitchFacet(facet: CategoryListing.FacetWithValues) {
        // Only the first value is toggled. A selected value produces an empty delta that clears
        // the facet, and an unselected one produces a delta that selects it alone. A facet with no
        // values just redraws the current items.
        val switchValue = facet.facetValues.firstOrNull()
        if (switchValue == null) {
            refreshFacets()
            return
        }

        val delta = if (switchValue.selected) {
            FacetDelta(
                facetId = facet.id,
                selectedFacetValues = emptyList()
            )
        } else {
            FacetDelta(
                facetId = facet.id,
                selectedFacetValues = listOf(switchValue)
            )
        }
        handleFacetChanges(delta)
    }
}
