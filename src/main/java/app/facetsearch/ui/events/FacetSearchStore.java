/*
 * Declares the contract of the facet search view model. It exposes the current list of
 * SearchResult entries as LiveData and accepts Action values through MviViewModel2, which is
 * declared here with only the action type. Close and Reset carry no data and are shared as
 * INSTANCE singletons. SearchQueryChanged carries query text and SearchResultClicked carries a
 * facet, and both define equality over that one field. FacetSearchViewCreatedClickListener sends
 * Close.INSTANCE, so matching against that singleton catches it.
 */
package app.facetsearch.ui.events;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.facetsearch.ui.SearchResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public interface FacetSearchStore extends MviViewModel2<FacetSearchStore.Action> {

    /**
     * Elements are typed as SearchResult, so consumers cast to SearchResult.Result, as the row
     * click listener does.
     */
    LiveData<List<SearchResult>> getResults();

    abstract class Action {
        public Action(DefaultConstructorMarker marker) {}

        public Action() {}

        /**
         * Has no equals override, so dispatch Close.INSTANCE for identity and equals checks to
         * match it; the same holds for Reset.
         */
        public static final class Close extends Action {
            public static final Action.Close INSTANCE = new Action.Close();

            public Close() {
                super(null);
            }
        }

        public static final class Reset extends Action {
            public static final Action.Reset INSTANCE = new Action.Reset();

            public Reset() {
                super(null);
            }
        }

        public static final class SearchQueryChanged extends Action {
            public final String query;

            public SearchQueryChanged(String query) {
                super(null);
                this.query = query;
            }

            @Override
            public boolean equals(Object other) {
                // Null-safe: two changes that both have a null query are equal, and a null query
                // hashes to 0.
                if (this != other) {
                    if (other instanceof Action.SearchQueryChanged) {
                        Action.SearchQueryChanged changed = (Action.SearchQueryChanged) other;
                        if (Intrinsics.areEqual(query, changed.query)) {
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
                return "SearchQueryChanged(query=" + query + ")";
            }
        }

        /**
         * Carries only a facet, not the whole Result, so the query and facet value of the clicked
         * row are not passed on by this action.
         */
        public static final class SearchResultClicked extends Action {
            public final CategoryListing.FacetWithValues facet;

            public SearchResultClicked(CategoryListing.FacetWithValues facet) {
                super(null);
                this.facet = facet;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Action.SearchResultClicked) {
                        Action.SearchResultClicked clicked = (Action.SearchResultClicked) other;
                        if (Intrinsics.areEqual(facet, clicked.facet)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                CategoryListing.FacetWithValues facet = this.facet;
                return facet != null ? facet.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "SearchResultClicked(facet=" + facet + ")";
            }
        }
    }
}
