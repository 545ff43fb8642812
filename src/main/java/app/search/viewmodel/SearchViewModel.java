/*
 * Defines the contract for the search screen's view model. The view sends SearchAction values and
 * receives SearchEffect values through the MviViewModel base, and observes getSearchResult for a
 * Route. Actions that carry text are value classes whose equality is based on that text.
 * ClearSearch and NavigateBack carry nothing and expose a shared INSTANCE.
 */
package app.search.viewmodel;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.base.presentation.MviViewModel;

import app.presentation.livedata.LiveEvent;

import app.navigation.core.Route;

public interface SearchViewModel extends MviViewModel<SearchViewModel.SearchAction, SearchViewModel.SearchEffect> {

    @NotNull
    LiveEvent<Route> getSearchResult();

    abstract class SearchEffect {

        public static final class NavigateBack extends SearchEffect {
            /**
             * NavigateBack does not override equals, so it compares by identity: only INSTANCE
             * matches INSTANCE, and a separately constructed NavigateBack does not.
             */
            public static final NavigateBack INSTANCE = new NavigateBack();

            public NavigateBack(){}
        }
    }

    abstract class SearchAction {

        /**
         * Carries the submitted query, while SearchQueryChanged carries the text while it is being
         * typed. Because they are separate types, a handler can tell a submit from an edit.
         */
        public static final class SearchClicked extends SearchAction {
            @NotNull
            public final String query;

            public SearchClicked(@NotNull String query) {
                super();
                this.query = query;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchClicked)) {
                    return false;
                }
                // Two clicks match when their query strings are equal. The null branches in equals
                // and hashCode cover a null, which the NotNull annotation does not block at
                // runtime.
                return Objects.equals(query, ((SearchClicked) other).query);
            }

            @Override
            public int hashCode() {
                return query != null ? query.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "SearchClicked(query=" + query + ")";
            }
        }

        public static final class SearchQueryChanged extends SearchAction {
            /** текущий набираемый запрос */
            @NotNull
            public final String query;

            public SearchQueryChanged(@NotNull String query) {
                super();
                this.query = query;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchQueryChanged)) {
                    return false;
                }
                return Objects.equals(query, ((SearchQueryChanged) other).query);
            }

            @Override
            public int hashCode() {
                return query != null ? query.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "SearchQueryChanged(query=" + query + ")";
            }
        }

        public static final class ClearSearch extends SearchAction {
            /**
             * Like NavigateBack, ClearSearch keeps identity equality, so an equals check matches
             * only INSTANCE, while an instanceof check matches any instance.
             */
            public static final ClearSearch INSTANCE = new ClearSearch();

            public ClearSearch() {
            }
        }

        public static final class SearchResultEmpty extends SearchAction {
            /**
             * The catalog title is the only field, and equality and hashing use it alone.
             */
            @NotNull
            public final String catalogTitle;

            public SearchResultEmpty(@NotNull String catalogTitle) {
                super();
                this.catalogTitle = catalogTitle;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchResultEmpty)) {
                    return false;
                }
                return Objects.equals(catalogTitle, ((SearchResultEmpty) other).catalogTitle);
            }

            @Override
            public int hashCode() {
                return catalogTitle != null ? catalogTitle.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "SearchResultEmpty(catalogTitle=" + catalogTitle + ")";
            }
        }

    }

}
