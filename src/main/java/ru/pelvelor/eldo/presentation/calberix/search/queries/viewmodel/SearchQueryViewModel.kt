/*
 * Holds the state for the stored-search-queries screen and turns its actions into work. Creating
 * it dispatches Dismiss, which loads the stored queries. Clear runs the clearing use case inside
 * longRunning with the loading flag raised. Search builds result arguments from this screen's
 * catalog info and the chosen query, then navigates to the result screen. The suggestion list is
 * exposed as searchQueries through getSearchSuggestions.
 */
package ru.pelvelor.eldo.presentation.calberix.search.queries.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import app.catalog.operation.CatalogFlowOperation
import ru.pelvelor.eldo.domain.usecase.catalog.ClearListingSearchQueryUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.flow.Flow
import app.mapping.navigateTo
import app.mapping.toBundle
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.calberix.search.adapter.SearchQueryAction
import app.search.query.SearchQueryContract
import app.search.query.SuggestionsCollector
import app.search.queryargs.SearchQueryFragmentArgs
import app.search.result.args.SearchResultFragmentArgs
import timber.log.Timber

class SearchQueryViewModel(
    savedState: SavedStateHandle,
    private val retrieveListingSearchQueriesUseCase: CatalogFlowOperation,
    private val clearListingSearchQueryUseCase: ClearListingSearchQueryUseCase,
) : BaseViewModel<SearchQueryContract.SearchQueryAction>(savedState),
    SearchQueryContract {

    /**
     * Lazy, so the bundle is read from saved state only when the first Search needs catalogInfo.
     */
    private val args by lazy {
        SearchQueryFragmentArgs.fromBundle(savedState.toBundle())
    }
    private val loading = MutableLiveData<Boolean>()
    val searchQueries = MutableLiveData<List<SearchQueryAction>>()

    /**
     * Dispatching Dismiss from init starts loading the stored queries as soon as the view model
     * exists, before any view observes the list.
     */
    init {
        handleEvent(SearchQueryContract.SearchQueryAction.Dismiss.instance)
    }

    override fun getSearchSuggestions(): LiveData<List<SearchQueryAction>> = searchQueries

    /**
     * Resets loading so that a failed event does not leave it at true after
     * handleClearSearchQueries raised it.
     */
    override fun handleError(event: SearchQueryContract.SearchQueryAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        loading.postValue(false)
    }

    private suspend fun handleClearSearchQueries() {
        loading.postValue(true)
        // await suspends until the clear finishes, so loading turns false only afterwards; if the
        // use case throws, the next line is skipped.
        clearListingSearchQueryUseCase.asyncInvoke(viewModelScope).await()
        loading.postValue(false)
    }

    override suspend fun processEvent(event: SearchQueryContract.SearchQueryAction) {
        when (event) {

            is SearchQueryContract.SearchQueryAction.Clear -> {
                longRunning(::handleClearSearchQueries)
            }

            is SearchQueryContract.SearchQueryAction.Dismiss -> {
                // Loads the stored search queries into the list
                longRunning {
                    @Suppress("UNCHECKED_CAST")
                    (retrieveListingSearchQueriesUseCase.asyncInvoke(viewModelScope) as Flow<List<String>>).collect(SuggestionsCollector(this))
                }
            }

            is SearchQueryContract.SearchQueryAction.Search -> {
                // Example: searching "lamp" builds args from the current catalogInfo and "lamp",
                // converts them to a bundle and navigates with SearchResultDirection.
                SearchResultFragmentArgs.Builder(args.catalogInfo, event.query)
                    .build()
                    .toBundle()
                    .let { navigateTo(NavDirection.SearchResultDirection(it)) }
            }
        }
    }
}
