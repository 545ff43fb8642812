/*
 * Turns the search suggestions passed in through the navigation arguments into list items, and
 * turns a click on one of them into a navigation route. Events arrive in processEvent through the
 * base class. Results go out through two LiveData streams: suggestions for the list and state for
 * one-shot routes. Failures are logged and clear the loading flag.
 */
package ru.pelvelor.eldo.presentation.calberix.search.suggestions.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mapping.toBundle
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.navigation.core.Route
import app.calberix.listing.CalbeRixArgs
import app.calberix.search.adapter.SearchSuggestionItem
import app.search.suggestions.args.SearchSuggestionsFragmentArgs
import search.suggestions.SearchSuggestions
import app.presentation.livedata.SingleLiveEvent
import app.product.card.ProductCardFragmentArgs
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class SearchSuggestionsViewModel(
    savedState: SavedStateHandle
) : BaseViewModel<SearchSuggestions.SearchEvent>(savedState), SearchSuggestions {

    /**
     * Parsed from the saved state on first access only, so the bundle conversion happens once and
     * only when an event needs the arguments.
     */
    val args: SearchSuggestionsFragmentArgs by lazy { SearchSuggestionsFragmentArgs.fromBundle(savedState.toBundle()) }

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val suggestions: MutableLiveData<List<SearchSuggestionItem>> = MutableLiveData()
    private val state: SingleLiveEvent<Route> = SingleLiveEvent()

    override fun getSuggestions(): MutableLiveData<List<SearchSuggestionItem>> = suggestions

    override fun getState(): SingleLiveEvent<Route> = state

    /**
     * After the base handling, logs the failure at debug level and posts false so a shown loading
     * indicator is turned off.
     */
    override fun handleError(event: SearchSuggestions.SearchEvent, exception: Throwable) {
        super.handleError(event, exception)

        Timber.d(exception)

        loading.postValue(false)
    }

    override suspend fun processEvent(event: SearchSuggestions.SearchEvent) {
        when (event) {
            is SearchSuggestions.SearchEvent.Dismissed -> {
                // Rebuilds the whole list from the arguments each time this event arrives;
                // postValue lets the coroutine that runs processEvent set it off the main thread.
                suggestions.postValue(args.suggestions.map {
                    // the first suggestion type is a product, any other one a catalog query
                    when (it.type.ordinal) {
                        0 -> SearchSuggestionItem.ItemSuggestion(it)
                        else -> SearchSuggestionItem.QuerySuggestion(it)
                    }
                })
            }
            is SearchSuggestions.SearchEvent.SuggestionItemClicked -> {
                val clickedSuggestionItem = event.suggestion

                when (clickedSuggestionItem) {
                    is SearchSuggestionItem.QuerySuggestion -> {
                        // A query suggestion opens the catalog listing for the tree node whose id
                        // is the suggestion's id, packed into a bundle for that screen.
                        state.postValue((DestinationRoute(NavDirection.ListingDirection(
                            CalbeRixArgs.Builder(CatalogTree.TreeInfo(clickedSuggestionItem.item.id)).build().toBundle()))
                        ))
                    }
                    is SearchSuggestionItem.ItemSuggestion -> {
                        // A product suggestion opens that product's card, keyed by the same id
                        // field.
                        state.postValue((DestinationRoute(NavDirection.ProductCardDirection(
                            ProductCardFragmentArgs.Builder(clickedSuggestionItem.item.id).build().toBundle())
                        )))
                    }
                }
            }
        }
    }
}
