/*
 * Passes an address suggestion query straight to the cart API. The query holds the search text, a
 * kladrId and a search mode.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.checkout.model.AddressSuggestions
import app.network.api.CartApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveAddressSuggestionsUseCase(
    private val cartRepository: CartApi
) : BaseDeferredUseCase<AddressSuggestions, RetrieveAddressSuggestionsUseCase.RetrieveAddressSuggestionsQuery>() {

    /**
     * value is the integer code of the mode: 1 for location search, 2 for street and house search.
     */
    enum class SearchAddressMode(val value: Int) {
        SEARCH_MODE_LOCATION(1),
        SEARCH_MODE_STREET_HOUSE(2)
    }

    /**
     * When no mode is given, the query uses SEARCH_MODE_STREET_HOUSE.
     */
    data class RetrieveAddressSuggestionsQuery(
        val query: String,
        val kladrId: String,
        val mode: RetrieveAddressSuggestionsUseCase.SearchAddressMode = RetrieveAddressSuggestionsUseCase.SearchAddressMode.SEARCH_MODE_STREET_HOUSE
    )

    override suspend fun run(params: RetrieveAddressSuggestionsQuery?): AddressSuggestions {
        /**
         * A null query fails with IllegalArgumentException before the API is called.
         */
        requireNotNull(params, { "Invalid params" })
        return cartRepository.retrieveAddressSuggestions(params)
    }
}
