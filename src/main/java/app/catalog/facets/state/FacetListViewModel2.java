/*
 * Defines a view model that exposes three LiveData streams (check items, one FacetWithValues, and
 * a FacetDelta) and, through MviViewModel2, takes Action values as input. Close and Back carry no
 * data and each provide a shared INSTANCE. ApplyButtonClicked carries the list of CheckFacetItem
 * and has value equality on that list.
 */
package app.catalog.facets.state;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.presentation.MviViewModel2;
import ui.facets.check.CheckFacetItem;

import ru.pelvelor.eldo.domain.extension.FacetDelta;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public interface FacetListViewModel2 extends MviViewModel2<FacetListViewModel2.Action> {
    LiveData<List<CheckFacetItem>> getCheckItems();
    LiveData<CategoryListing.FacetWithValues> getFacetWithValues();
    LiveData<FacetDelta> getFacetDelta();

    abstract class Action {
        /**
         * The marker is ignored; every subclass shown calls this constructor with null.
         */
        public Action(DefaultConstructorMarker marker) {}

        public Action() {}

        public static final class Close extends Action {
            /**
             * Close does not override equals, so instances compare by identity; code that uses
             * INSTANCE gets the same object each time.
             */
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public static final class Back extends Action {
            /**
             * Same pattern as Close: no data, identity equality, one shared INSTANCE.
             */
            public static final Back INSTANCE = new Back();

            public Back() {
                super(null);
            }
        }

        public static final class ApplyButtonClicked extends Action {
            public final List<CheckFacetItem> checkItems;

            public ApplyButtonClicked(List<CheckFacetItem> checkItems) {
                super(null);
                this.checkItems = checkItems;
            }

            /**
             * Two actions are equal when their lists are equal element by element in order: [a, b]
             * equals [a, b] but not [b, a]; two null lists are also equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ApplyButtonClicked) {
                        ApplyButtonClicked other = (ApplyButtonClicked) obj;
                        if (Intrinsics.areEqual(checkItems, other.checkItems)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                List<CheckFacetItem> checkItems = this.checkItems;
                // A null list hashes to 0, matching the null-safe equals.
                return checkItems != null ? checkItems.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ApplyButtonClicked(checkItems=" + checkItems + ")";
            }
        }
    }
}
