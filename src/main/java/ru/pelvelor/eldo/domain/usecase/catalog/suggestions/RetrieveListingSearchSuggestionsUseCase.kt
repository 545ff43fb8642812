/*
 * Fetches search suggestions for a query in a given base store through the catalog API, and skips
 * the call when the query is blank.
 */
package ru.pelvelor.eldo.domain.usecase.catalog.suggestions

import ru.pelvelor.eldo.domain.model.listing.ListingSearchSuggestion
import app.network.api.CatalogApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveListingSearchSuggestionsUseCase(
    private val catalogRepository: CatalogApi
) : BaseDeferredUseCase<List<ListingSearchSuggestion>, RetrieveListingSearchSuggestionsUseCase.Params>() {

    override suspend fun run(params: Params?): List<ListingSearchSuggestion> {
        // Null params throw before anything else. The trimmed copy is used only for the blank
        // check, and the call below sends params.query unchanged.
        val query = params?.query?.trim()?.toString()
            ?: throw IllegalArgumentException("Invalid params")
        // A query such as "   " trims to empty and returns an empty list without calling the API.
        if (query.isBlank())
            return emptyList()

        // A null response from the API becomes the same exception as missing params.
        return catalogRepository.retrieveSearchSuggestions(params.query, params.baseStore)
            ?: throw IllegalArgumentException("Invalid params")
    }

    data class Params(
        val baseStore: String,
        val query: String
    )
}
