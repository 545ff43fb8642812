/*
 * Passes a ListingSearchQuery to CatalogApi.retrieveSearchResult and returns the CategoryListing
 * it gives back. A null query throws IllegalArgumentException.
 */
package ru.pelvelor.eldo.domain.usecase.catalog.searchresult

import app.listing.query.ListingSearchQuery
import app.network.api.CatalogApi
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveListingSearchResultUseCase(
    private val catalogRepository: CatalogApi,
) : BaseDeferredUseCase<CategoryListing, ListingSearchQuery>() {

    override suspend fun run(params: ListingSearchQuery?): CategoryListing {
        return params?.let { catalogRepository.retrieveSearchResult(it) } ?: throw IllegalArgumentException("Invalid params")
    }
}
