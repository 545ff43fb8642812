/*
 * Wraps a ListingSearchSuggestion in one of two subtypes, ItemSuggestion or QuerySuggestion, so
 * callers can branch on the kind of suggestion by type while both expose the same item field.
 */
package app.calberix.search.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.listing.ListingSearchSuggestion;

public abstract class SearchSuggestionItem {
    public final ListingSearchSuggestion item;

    public static final class ItemSuggestion extends SearchSuggestionItem {
        public ItemSuggestion(ListingSearchSuggestion listingSearchSuggestion) {
            super(listingSearchSuggestion, null);
            // The null check comes after super() because Java requires the super call first; a
            // null argument still makes the constructor fail.
            Intrinsics.checkNotNullParameter(listingSearchSuggestion, "item");
        }
    }

    public static final class QuerySuggestion extends SearchSuggestionItem {
        public QuerySuggestion(ListingSearchSuggestion listingSearchSuggestion) {
            super(listingSearchSuggestion, null);
            Intrinsics.checkNotNullParameter(listingSearchSuggestion, "item");
        }
    }

    public SearchSuggestionItem(ListingSearchSuggestion listingSearchSuggestion, DefaultConstructorMarker marker) {
        // Subtypes pass null for the marker; only the suggestion is kept.
        this.item = listingSearchSuggestion;
    }
}
