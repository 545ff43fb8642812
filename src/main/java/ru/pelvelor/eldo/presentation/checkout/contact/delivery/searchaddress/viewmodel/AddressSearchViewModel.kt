/*
 * Runs an address search screen: each typed query fetches suggestions through the use case and
 * publishes them along with a loading flag, and clicking a suggestion emits an effect carrying
 * that address, then navigates back. The navigation arguments supply the search type and kladrId.
 * The search type sets the minimum query length and decides which effect a click emits.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.checkout.addresssearch.AddressSearchFragmentArgs
import app.checkout.addresssearch.CartAddressItem
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel.Effect
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel.Event
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel.SearchType
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveAddressSuggestionsUseCase
import ru.pelvelor.eldo.extension.navArgs

class AddressSearchViewModel(
    savedState: SavedStateHandle,
    private val retrieveAddressSuggestionsUseCase: RetrieveAddressSuggestionsUseCase,
) : BaseEventViewModel<Event, Effect>(savedState), IAddressSearchViewModel {
    /**
     * Read by both the query and the click handling, so they depend on these arguments being
     * present.
     */
    private val args by navArgs<AddressSearchFragmentArgs>()
    private val loading = MutableLiveData<Boolean>()
    private val addressSuggestions = MutableLiveData<List<CartAddressItem>>()

    override fun getAddressSuggestions(): LiveData<List<CartAddressItem>> = addressSuggestions
    override fun getLoading(): LiveData<Boolean> = loading

    init {
        // Sent once at construction, before any event is processed.
        sendPresenterEvent(Effect.Idle)
    }

    override fun handleError(event: Event, exception: Throwable) {
        super.handleError(event, exception)
        // Clears the spinner, because a failure during the use case call skips the
        // loading.postValue(false) at the end of handleSearchQueryChanged.
        loading.postValue(false)
    }

    private suspend fun handleSearchQueryChanged(query: String) {
        // Street search needs at least three characters before querying
        if (args.searchType == SearchType.STREET && query.length < 3) return

        loading.postValue(true)
        // Suspends on await until the use case returns; the request pairs the typed text with
        // args.kladrId.
        val addresses = retrieveAddressSuggestionsUseCase.asyncInvoke(
            viewModelScope, RetrieveAddressSuggestionsUseCase.RetrieveAddressSuggestionsQuery(
                query, args.kladrId
            )
        ).await().addresses
        // Each result is wrapped with the current search type.
        addressSuggestions.postValue(addresses.map { CartAddressItem(it, args.searchType) })
        loading.postValue(false)
    }

    override suspend fun processEvent(event: Event) {
        when (event) {
            is Event.SearchQueryChanged -> longRunning {
                handleSearchQueryChanged(event.query)
            }
            is Event.AddressClicked -> longRunning {
                // The when covers both SearchType values, so each click yields exactly one effect.
                val effect = when (args.searchType) {
                    SearchType.STREET -> Effect.ApplySelectedStreet(event.address)
                    SearchType.HOUSE -> Effect.ApplySelectedHouse(event.address)
                }
                // The effect is sent before navigating back.
                sendPresenterEvent(effect)
                navigateBack()
            }
        }
    }
}
