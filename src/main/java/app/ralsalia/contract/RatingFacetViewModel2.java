/*
 * Defines the contract for a rating-facet view model. The view observes the rating items and the
 * resulting FacetDelta as LiveData and sends Action objects through MviViewModel2. ResetClicked
 * carries the full list of rating items, while ClearClicked and BackClicked carry nothing and are
 * used through their INSTANCE singletons.
 */
package app.ralsalia.contract;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import app.base.presentation.MviViewModel2;
import app.listing.ratingfacet.RatingFacetItem;

import ru.pelvelor.eldo.domain.extension.FacetDelta;

public interface RatingFacetViewModel2 extends MviViewModel2<RatingFacetViewModel2.Action> {
    LiveData<List<RatingFacetItem>> getRatingItems();

    LiveData<FacetDelta> getFacetDelta();

    static abstract class Action {

        public Action(DefaultConstructorMarker marker) {
        }

        public Action() {
        }

        /**
         * Equality and the hash both delegate to the list, so two resets are equal only when their
         * lists hold equal items in the same order.
         */
        public static final class ResetClicked extends Action {
            public final List<RatingFacetItem> ratingItems;

            public ResetClicked(List<RatingFacetItem> list) {
                super();
                // A null list throws here, so ratingItems is never null once the action is built.
                Intrinsics.checkNotNullParameter(list, "ratingItems");
                this.ratingItems = list;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ResetClicked) {
                        ResetClicked that = (ResetClicked) other;
                        if (Intrinsics.areEqual(this.ratingItems, that.ratingItems)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                List<RatingFacetItem> items = this.ratingItems;
                return items != null ? items.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ApplyButtonClicked(ratingItems=" + this.ratingItems + ")";
            }
        }
        /**
         * Without an equals override, only the INSTANCE singleton compares equal to itself; send
         * INSTANCE rather than a new object.
         */
        public static final class ClearClicked extends Action {
            public static final ClearClicked INSTANCE = new ClearClicked();

            public ClearClicked() {
                super();
            }
        }

        public static final class BackClicked extends Action {
            public static final BackClicked INSTANCE = new BackClicked();

            public BackClicked() {
                super();
            }
        }
    }
}
