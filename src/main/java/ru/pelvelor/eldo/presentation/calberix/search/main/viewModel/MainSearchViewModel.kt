/*
 * Turns search actions into navigation routes posted on one event stream. A query change fetches
 * suggestions, a click opens results, clearing opens the query screen, and an empty result opens
 * the catalog search. Suggestions come from the suggestions operation run in the view model scope.
 * The last non-empty answer is cached under its exact query text. The pending fetch is kept so the
 * two screen-opening paths can cancel it first.
 */
package ru.pelvelor.eldo.presentation.calberix.search.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancelAndJoin
import ru.pelvelor.eldo.domain.model.listing.ListingSearchSuggestion
import app.catalog.operation.suggestions.SuggestionsOperation
import app.mapping.toBundle
import app.navigation.core.Route
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.calberix.search.args.SearchCatalogFragmentArgs
import app.search.main.MainSearchFragmentArgs
import app.search.queryargs.SearchQueryFragmentArgs
import app.search.result.args.SearchResultFragmentArgs
import app.search.suggestions.args.SearchSuggestionsFragmentArgs
import app.presentation.livedata.LiveEvent
import app.presentation.livedata.SingleLiveEvent
import app.search.viewmodel.SearchViewModel
import timber.log.Timber

class MainSearchViewModel constructor(
    savedState: SavedStateHandle,
    retrieveListingSearchSuggestionsOperation: SuggestionsOperation
) : BaseEventViewModel<SearchViewModel.SearchAction, SearchViewModel.SearchEffect>(savedState), SearchViewModel {

    /**
     * Built from the saved state on first access and then reused; every route here except the
     * catalog one takes its catalog info.
     */
    val args: MainSearchFragmentArgs by lazy {
        MainSearchFragmentArgs.fromBundle(savedState.toBundle())
    }

    // Search
    private val searchSuggestionsOperation: SuggestionsOperation = retrieveListingSearchSuggestionsOperation

    val loading = MutableLiveData<Boolean>()
    private val navigationEvents = SingleLiveEvent<Route>()

    private var searchJob: Deferred<List<ListingSearchSuggestion>>? = null
    /**
     * Query text paired with its suggestions; replaced only when a fetch returns a non-empty list,
     * so an empty answer keeps the earlier pair.
     */
    private var cachedSuggestions: Pair<String, List<ListingSearchSuggestion>>? = null

    init {
        presenterEvents.setValue(SearchViewModel.SearchEffect.NavigateBack.INSTANCE)
    }

    /**
     * After the base handling, the error is logged and false is posted to loading.
     */
    override fun handleError(event: SearchViewModel.SearchAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        loading.postValue(false)
    }

    override fun getSearchResult(): LiveEvent<Route> = navigationEvents

    override suspend fun processEvent(event: SearchViewModel.SearchAction) {
        // A click with a blank query does nothing; query changes run through longRunning.
        when (event) {
            is SearchViewModel.SearchAction.SearchQueryChanged -> longRunning { handleSearchQueryChanged(event) }
            is SearchViewModel.SearchAction.SearchClicked -> if (event.query.isNotBlank()) openSearchResults(event.query)
            is SearchViewModel.SearchAction.ClearSearch -> openSearchQuery()
            is SearchViewModel.SearchAction.SearchResultEmpty -> {
                // The catalog route takes its title from the event, not from args.
                val searchArgs = SearchCatalogFragmentArgs.Builder()
                    .setCategoryId(0L)
                    .setCategoryTitle(event.catalogTitle)
                    .build()
                navigationEvents.postValue(DestinationRoute(NavDirection.SearchCatalogDirection(searchArgs.toBundle())))
            }
        }
    }

    private suspend fun handleSearchQueryChanged(event: SearchViewModel.SearchAction.SearchQueryChanged) {
        // A blank query returns before the cache or a fetch, so nothing is posted and the stored
        // job is left as is.
        if (event.query.isBlank()) return

        // With cache ("shoe", [a, b]), a new "shoe" posts [a, b] again without fetching, while
        // "shoes" starts a fetch.
        cachedSuggestions?.takeIf { it.first == event.query }?.also {
            showSuggestions(it.second, event.query)
        } ?: run {
            val job = searchSuggestionsOperation.execute(viewModelScope, SuggestionsOperation.SuggestionsParams(event.query))
            // Stored before awaiting so that opening results or the query screen can cancel this
            // fetch while it runs.
            searchJob = job
            // An empty list posts no route and leaves the cache unchanged.
            job.await().takeIf { it.isNotEmpty() }?.also {
                cachedSuggestions = event.query to it
                showSuggestions(it, event.query)
            }
        }
    }

    private suspend fun openSearchQuery() {
        // Cancelling makes the waiting handler's await throw, so that fetch's suggestions are
        // never posted after this route.
        searchJob?.cancelAndJoin()
        val searchQueryArgs = SearchQueryFragmentArgs.Builder(args.catalogInfo).build()
        navigationEvents.postValue(DestinationRoute(NavDirection.SearchQueryDirection(searchQueryArgs.toBundle())))
    }

    private suspend fun openSearchResults(query: String) {
        searchJob?.cancelAndJoin()
        val searchResult = SearchResultFragmentArgs.Builder(args.catalogInfo, query).build()
        navigationEvents.postValue(DestinationRoute(NavDirection.SearchResultDirection(searchResult.toBundle())))
    }

    private fun showSuggestions(list: List<ListingSearchSuggestion>, query: String) {
        navigationEvents.postValue(DestinationRoute(
            NavDirection.SearchSuggestionsDirection(
            SearchSuggestionsFragmentArgs.Builder(args.catalogInfo, list.toTypedArray()).setQuery(query).build().toBundle())
        ))
    }
}
