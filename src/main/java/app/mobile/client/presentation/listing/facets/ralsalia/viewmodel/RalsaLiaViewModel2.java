/*
 * Defines the contract for a view model behind a searchable list of checkable facet values. The
 * view observes the facet, the RalsaLiaItem rows, the resulting FacetDelta and the search query as
 * LiveData. It sends user intents as Action objects and receives ViewState objects through
 * MviViewModel. Actions without data are singletons held in INSTANCE, while actions that carry
 * data are value classes whose equality compares their fields.
 */
package app.mobile.client.presentation.listing.facets.ralsalia.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.ralsalia.ui.RalsaLiaItem;
import ru.pelvelor.eldo.domain.extension.FacetDelta;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public abstract interface RalsaLiaViewModel2
        extends MviViewModel<RalsaLiaViewModel2.Action, RalsaLiaViewModel2.ViewState> {
    /**
     * Supplies the facet whose values the rows show.
     */
    LiveData<CategoryListing.FacetWithValues> getFacet();

    LiveData<List<RalsaLiaItem>> getItems();

    /**
     * The change to the facet selection that the user's checks produce.
     */
    LiveData<FacetDelta> getFacetDelta();

    LiveData<String> getQuery();

    /**
     * Each subclass is one user intent; the view model tells them apart by type, and by field
     * values for the two data-carrying kinds.
     */
    static abstract class Action {

        public Action(DefaultConstructorMarker marker) { }

        public Action() { }

        /**
         * These data-free actions do not override equals, so two separately built instances
         * compare unequal; always send INSTANCE so that comparisons and deduplication work.
         */
        public static final class BackClicked extends RalsaLiaViewModel2.Action {
            public static final BackClicked INSTANCE = new BackClicked();
            public BackClicked() { super();}
        }

        public static final class ClearClicked extends RalsaLiaViewModel2.Action {
            public static final ClearClicked INSTANCE = new ClearClicked();
            public ClearClicked() { super();}
        }

        public static final class DoneClicked extends RalsaLiaViewModel2.Action {
            public static final DoneClicked INSTANCE = new DoneClicked();
            public DoneClicked() { super();}
        }

        public static final class RetryClicked extends RalsaLiaViewModel2.Action {
            public static final RetryClicked INSTANCE = new RetryClicked();
            public RetryClicked() { super();}
        }

        public static final class SearchQueryChanged extends  RalsaLiaViewModel2.Action {
            public final String query;

            public SearchQueryChanged(String query) {
                super();
                // Throws on a null query before storing it, so every constructed action holds a
                // non-null query.
                Intrinsics.checkNotNullParameter(query, "query");
                this.query = query;
            }

            /**
             * Two actions are equal when they are the same object or both carry matching query
             * text; areEqual also treats two nulls as equal.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof SearchQueryChanged) {
                        SearchQueryChanged that = (SearchQueryChanged) other;
                        if (Intrinsics.areEqual(this.query, that.query)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String value = this.query;
                // The null branch returns 0, although the constructor check keeps query from ever
                // being null.
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "SearchQueryChanged(query=" + this.query + ")";
            }
        }

        /**
         * Reports one facet value being checked or unchecked, with the value and its new state.
         */
        public static final class RalsaLiaCheckedChange extends RalsaLiaViewModel2.Action {
            public final CategoryListing.FacetWithValues.FacetValue facetValue;
            public final boolean isChecked;

            public RalsaLiaCheckedChange(CategoryListing.FacetWithValues.FacetValue facetValue, boolean isChecked) {
                super();
                // A null facetValue throws here, so facetValue is never null in a built action.
                Intrinsics.checkNotNullParameter(facetValue, "facetValue");
                this.facetValue = facetValue;
                this.isChecked = isChecked;
            }

            /**
             * Both the value and the state must match, so checking and unchecking the same value
             * are different, unequal actions.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof RalsaLiaCheckedChange) {
                        RalsaLiaCheckedChange that = (RalsaLiaCheckedChange) other;
                        if (Intrinsics.areEqual(this.facetValue, that.facetValue) && this.isChecked == that.isChecked) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                CategoryListing.FacetWithValues.FacetValue value = this.facetValue;
                // For example, a value hash of 7 gives 218 when checked. This is the same formula
                // as RalsaLiaItem, so an item and an action with the same value and state hash
                // alike.
                int hash = (value != null ? value.hashCode() : 0) * 31;
                return hash + (this.isChecked ? 1 : 0);
            }

            @Override
            public String toString() {
                return "RalsaLiaCheckedChange(facetValue=" + this.facetValue + ", isChecked=" + this.isChecked + ")";
            }
        }
    }

    /**
     * States pushed to the view; ViewStateObserver acts only on the SearchViewState subclass.
     */
    static abstract class ViewState {
        public ViewState(DefaultConstructorMarker marker) { }

        public ViewState() { }

        /**
         * Carries only whether the search view is visible.
         */
        public static final class SearchViewState extends ViewState {
            public final boolean isVisible;

            public SearchViewState(boolean isVisible) {
                super();
                this.isVisible = isVisible;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof SearchViewState) {
                        SearchViewState that = (SearchViewState) other;
                        if (this.isVisible == that.isVisible) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hashes to 1 when visible and 0 when hidden, which agrees with equals comparing
                // only isVisible.
                return this.isVisible ? 1 : 0;
            }

            @Override
            public String toString() {
                return "SearchViewState(isVisible=" + this.isVisible + ")";
            }
        }
    }
}
