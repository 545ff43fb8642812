package app.network.api;

import java.util.List;

import app.feed.FeedProducts;
import app.listing.query.ListingSearchQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.domain.model.listing.ListingSearchSuggestion;

public interface CatalogApi {
    /**
     * city is a boxed Integer and may be null from Java, unlike the primitive shopId.
     */
    Object getCatalogTree(long shopId, String address, Integer city, Continuation<? super CatalogTree> continuation);

    Object getCatalogFilters(String category, Continuation<? super FeedProducts> continuation);

    Object getCategoryListing(ListingSearchQuery query, Continuation<? super CategoryListing> continuation);

    Object searchCatalog(String query, Continuation<? super FeedProducts> continuation);

    Object searchListingSuggestions(String query, String category, Continuation<? super List<ListingSearchSuggestion>> continuation);

    Object trackCategoryView(String category, Continuation<? super Unit> continuation);

    Object refreshCatalog(Continuation<? super Unit> continuation);

    /**
     * This is the only member that does not suspend; categories arrive as lists through the Flow.
     */
    Flow<List<String>> observeCategories();
}
