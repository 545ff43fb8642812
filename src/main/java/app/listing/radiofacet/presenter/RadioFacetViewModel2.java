/*
 * Declares the view model contract for the radio facet screen: RadioFacetAction values come in
 * through MviViewModel2, and the facet with its values and a FacetDelta go out as LiveData. The
 * actions are ResetSelection, ClearSelection and ApplyButtonClicked, which carries the chosen
 * value. The two actions without data also offer a shared INSTANCE.
 */
package app.listing.radiofacet.presenter;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import app.base.presentation.MviViewModel2;

import ru.pelvelor.eldo.domain.extension.FacetDelta;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public interface RadioFacetViewModel2 extends MviViewModel2<RadioFacetViewModel2.RadioFacetAction> {

    LiveData<FacetDelta> getFacetDelta();

    LiveData<CategoryListing.FacetWithValues> getFacetValues();

    /**
     * Has no members of its own, so each action's data lives only in its subclass.
     */
    abstract class RadioFacetAction {

        public RadioFacetAction() {
        }

        public static final class ResetSelection extends RadioFacetAction {

            /**
             * ResetSelection keeps Object's equals, so a new ResetSelection() is not equal to
             * INSTANCE, and matching by type is the dependable test.
             */
            public static final ResetSelection INSTANCE = new ResetSelection();

            public ResetSelection() {
                super();
            }
        }

        public static final class ClearSelection extends RadioFacetAction {

            /**
             * Like ResetSelection, equality is by identity, so only INSTANCE equals INSTANCE.
             */
            public static final ClearSelection INSTANCE = new ClearSelection();

            public ClearSelection() {
                super();
            }
        }

        public static final class ApplyButtonClicked extends RadioFacetAction {

            /**
             * May be null, and equals, hashCode and toString all accept null here.
             */
            public final CategoryListing.FacetWithValues.FacetValue selectedFacetValue;

            public ApplyButtonClicked(CategoryListing.FacetWithValues.FacetValue selectedFacetValue) {
                super();
                this.selectedFacetValue = selectedFacetValue;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof ApplyButtonClicked) {
                    ApplyButtonClicked that = (ApplyButtonClicked) other;
                    // Intrinsics.areEqual is null-safe, so two actions that both hold null compare
                    // equal.
                    return Intrinsics.areEqual(selectedFacetValue, that.selectedFacetValue);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // A null value hashes to 0, which matches equals treating two nulls as equal.
                return selectedFacetValue != null ? selectedFacetValue.hashCode() : 0;
            }

            @Override
            public String toString() {
                return new StringBuilder("ApplyButtonClicked(selectedFacetValue=").append(selectedFacetValue).append(")").toString();
            }
        }
    }
}
