/*
 * Runs a listing search and, when the query text is not blank, stores that query before returning
 * the listing. The search is awaited first, so the query is stored only after the search succeeds.
 * Null params throw IllegalArgumentException.
 */
package ru.pelvelor.eldo.domain.usecase.catalog.searchresult

import app.catalog.operation.listingsearch.ListingSearchOperation
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.catalog.StoreListingSearchQueryUseCase

class RetrieveAndSaveListingSearchResultOperation (
    private val retrieveListingSearchResultOperation: ListingSearchOperation,
    private val storeListingSearchQueryUseCase: StoreListingSearchQueryUseCase
) : BaseDeferredOperation<CategoryListing, ListingSearchOperation.ListingSearchParams>()  {

    override suspend fun run(
        scope: CoroutineScope,
        param: ListingSearchOperation.ListingSearchParams?
    ): CategoryListing {
        return param?.let {
            // apply returns the listing unchanged. Because storing is awaited, a failure there
            // fails the whole operation.
            retrieveListingSearchResultOperation.execute(scope, it).await().apply {
                if (it.query.isNotBlank())
                    storeListingSearchQueryUseCase.execute(scope, it.query).await()
            }
        } ?: throw IllegalArgumentException("Invalid params")
    }
}
