package app.network.api;

import app.feed.FeedProducts;
import app.listing.query.ListingSearchQuery;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.domain.model.listing.ListingSearchSuggestion;

interface CatalogApi {
    /**
     * count is a boxed Integer and may be null from Java, unlike the primitive id.
     */
    suspend fun retrieveCatalogTree(id: Long, baseStore: String, count: Int?): CatalogTree

    suspend fun retrieveEldoSale(baseStore: String): FeedProducts

    suspend fun retrieveSearchResult(url: ListingSearchQuery): CategoryListing

    suspend fun retrieveHits(baseStore: String): FeedProducts

    suspend fun retrieveSearchSuggestions(query: String, baseStore: String): List<ListingSearchSuggestion>

    suspend fun trackCategoryView(query: String)

    suspend fun refreshCatalog()

    /**
     * This is the only member that does not suspend; categories arrive as lists through the Flow.
     */
    fun observeCategories(): Flow<List<String>>
}

