/*
 * Declares the contract of a search query screen. It exposes a LiveData list of suggestion entries
 * and accepts SearchQueryAction values through MviViewModel2. The actions are Clear, Search
 * carrying a query, and Dismiss. Clear and Dismiss carry no data and keep Object identity, while
 * Search compares and hashes by its query.
 */
package app.search.query;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.mvi.annotations.Reducer;

public interface SearchQueryContract extends MviViewModel2<SearchQueryContract.SearchQueryAction> {

    /**
     * The element type is a separate adapter class with the same simple name as the nested
     * SearchQueryAction below, so it must be written fully qualified here.
     */
    LiveData<List<app.calberix.search.adapter.SearchQueryAction>> getSearchSuggestions();

    abstract class SearchQueryAction {

        public SearchQueryAction(DefaultConstructorMarker marker) {}

        public SearchQueryAction() {}

        public static final class Clear extends SearchQueryAction {
            public static final SearchQueryAction.Clear instance = new SearchQueryAction.Clear();

            public Clear() {
                super(null);
            }
        }

        public static final class Search extends SearchQueryAction {
            public final String query;

            public Search(String query) {
                super(null);
                this.query = query;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof SearchQueryAction.Search) {
                        SearchQueryAction.Search search = (SearchQueryAction.Search) other;
                        // Null-safe comparison of the query: Search(null) equals only another
                        // Search(null), and Search("tv") equals any Search("tv").
                        if (Intrinsics.areEqual(query, search.query)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String query = this.query;
                return query != null ? query.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Search(query=" + query + ")";
            }
        }

        @Reducer
        public static final class Dismiss extends SearchQueryAction {
            public static final SearchQueryAction.Dismiss instance = new SearchQueryAction.Dismiss();

            public Dismiss() {
                super(null);
            }
        }
    }
}
