/*
 * Declares the contract for the range facet view model: it takes RangeFacetAction values and has
 * RangeFacetEffect as its second MviViewModel type, and it exposes a single facet value and a
 * FacetDelta as LiveData. Three actions carry a RangeFacetViewModel.Range: apply, and focus lost
 * on the min or max price field. Two actions carry nothing: clear and reset. All three effects are
 * data-free types with a shared INSTANCE: reset, clear and submit.
 */
package app.listing.rangefacet.presenter;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import app.base.presentation.MviViewModel;

import ru.pelvelor.eldo.domain.extension.FacetDelta;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.presentation.calberix.facets.rangefacet.viewmodel.RangeFacetViewModel;

public interface RangeFacetViewModel2 extends MviViewModel<
    RangeFacetViewModel2.RangeFacetAction,
    RangeFacetViewModel2.RangeFacetEffect> {

    LiveData<FacetDelta> getFacetDelta();

    /**
     * Exposes one FacetValue, where the radio contract exposes the whole FacetWithValues.
     */
    LiveData<CategoryListing.FacetWithValues.FacetValue> getFacetValue();

    /**
     * Has no members, so each action's payload is only in its own subclass.
     */
    abstract class RangeFacetAction {

        public RangeFacetAction() {
        }

        public static final class ClearSelection extends RangeFacetAction {

            /**
             * ClearSelection keeps Object's equals, so only INSTANCE equals INSTANCE and a freshly
             * built ClearSelection does not.
             */
            public static final ClearSelection INSTANCE = new ClearSelection();

            public ClearSelection() {
                super();
            }
        }

        public static final class ResetSelection extends RangeFacetAction {

            /**
             * Same identity-only equality as ClearSelection.
             */
            public static final ResetSelection INSTANCE = new ResetSelection();

            public ResetSelection() {
                super();
            }
        }

        public static final class ApplyButtonClicked extends RangeFacetAction {

            /**
             * May be null, and equals, hashCode and toString all handle a null range.
             */
            public final RangeFacetViewModel.Range range;

            public ApplyButtonClicked(RangeFacetViewModel.Range range) {
                super();
                this.range = range;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // The instanceof test on a final class means only ApplyButtonClicked matches, so a
                // focus-lost action with the same range is never equal to this one.
                if (other instanceof ApplyButtonClicked) {
                    ApplyButtonClicked that = (ApplyButtonClicked) other;
                    // Null-safe, so two actions that both hold a null range are equal.
                    return Intrinsics.areEqual(range, that.range);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // A null range hashes to 0, and equal ranges give equal hashes, as equals needs.
                return range != null ? range.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder("ApplyButtonClicked(range=").append(range).append(")").toString();
            }
        }

        /**
         * Has the same shape as ApplyButtonClicked, but its own instanceof check keeps it unequal
         * to the other two range actions even when the ranges match.
         */
        public static final class MinPriceFocusLost extends RangeFacetAction {

            public final RangeFacetViewModel.Range range;

            public MinPriceFocusLost(RangeFacetViewModel.Range range) {
                super();
                this.range = range;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof MinPriceFocusLost) {
                    MinPriceFocusLost that = (MinPriceFocusLost) other;
                    // Null-safe comparison of the two ranges.
                    return Intrinsics.areEqual(range, that.range);
                }
                return false;
            }

            @Override
            public int hashCode() {
                return range != null ? range.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder("MinPriceFocusLost(range=").append(range).append(")").toString();
            }
        }

        /**
         * Mirrors MinPriceFocusLost, and its equality is also limited to its own class.
         */
        public static final class MaxPriceFocusLost extends RangeFacetAction {

            public final RangeFacetViewModel.Range range;

            public MaxPriceFocusLost(RangeFacetViewModel.Range range) {
                super();
                this.range = range;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof MaxPriceFocusLost) {
                    MaxPriceFocusLost that = (MaxPriceFocusLost) other;
                    // Null-safe, so two nulls are equal.
                    return Intrinsics.areEqual(range, that.range);
                }
                return false;
            }

            @Override
            public int hashCode() {
                return range != null ? range.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder("MaxPriceFocusLost(range=").append(range).append(")").toString();
            }
        }
    }

    /**
     * The second type argument of MviViewModel here, and unlike the actions, none of the effects
     * carries data.
     */
    abstract class RangeFacetEffect {

        public RangeFacetEffect() {
        }

        public static final class ResetRange extends RangeFacetEffect {

            /**
             * ResetRange has identity equality only, so compare by type or use INSTANCE.
             */
            public static final ResetRange INSTANCE = new ResetRange();

            public ResetRange() {
                super();
            }
        }

        public static final class ClearRange extends RangeFacetEffect {

            /**
             * Same as ResetRange: a new instance is not equal to INSTANCE.
             */
            public static final ClearRange INSTANCE = new ClearRange();

            public ClearRange() {
                super();
            }
        }

        public static final class SubmitRange extends RangeFacetEffect {

            public static final SubmitRange INSTANCE = new SubmitRange();

            /**
             * SubmitRange has no payload.
             */
            public SubmitRange() {
                super();
            }
        }
    }
}
