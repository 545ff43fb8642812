/*
 * Declares the contract of a facet-filter screen's view model. Observers read the current
 * CategoryListing, the loading and empty-result flags and the FacetItem list as LiveData. The
 * screen sends Action values in and gets Effect values back through the two MviViewModel type
 * parameters. Actions come in two forms: payload-free ones shared as INSTANCE singletons, and
 * value-like ones that wrap a single facet or FacetDelta and define equality over that one field.
 * The single Effect carries a list of SmallFacetValue results out of the view model.
 */
package app.facetsearch.model;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.catalog.facets.adapter.FacetItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.extension.FacetDelta;
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public interface FacetSearchViewModel2 extends MviViewModel<FacetSearchViewModel2.Action, FacetSearchViewModel2.Effect> {

    LiveData<CategoryListing> getCategoryListing();

    LiveData<Boolean> isLoading();

    LiveData<Boolean> isEmptyResult();

    LiveData<List<FacetItem>> getFacets();

    /**
     * Root type of the messages the screen sends in; each concrete action is a nested final
     * subclass that calls the marker constructor.
     */
    abstract class Action {
        /**
         * The marker parameter is ignored and every subclass here passes null, so both
         * constructors behave the same.
         */
        public Action(DefaultConstructorMarker marker) {}

        public Action() {}

        /**
         * Close has no equals override, so equality is by identity: send or compare against
         * Close.INSTANCE, because a freshly constructed Close is not equal to it. The same holds
         * for Dismiss, Apply, ClearAll and Retry.
         */
        public static final class Close extends Action {
            public static final Action.Close INSTANCE = new Action.Close();

            public Close() {
                super(null);
            }
        }

        public static final class Dismiss extends Action {
            public static final Action.Dismiss INSTANCE = new Action.Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        public static final class Apply extends Action {
            public static final Action.Apply INSTANCE = new Action.Apply();

            public Apply() {
                super(null);
            }
        }

        public static final class ClearAll extends Action {
            public static final Action.ClearAll INSTANCE = new Action.ClearAll();

            public ClearAll() {
                super(null);
            }
        }

        /**
         * Wraps the facet the user tapped; equality and hash depend only on that facet.
         */
        public static final class FacetClicked extends Action {
            public final CategoryListing.FacetWithValues facet;

            public FacetClicked(CategoryListing.FacetWithValues facet) {
                super(null);
                this.facet = facet;
            }

            @Override
            public boolean equals(Object other) {
                // The same instance returns true at once. Otherwise the other object must be a
                // FacetClicked whose facet is equal, and Intrinsics.areEqual treats two null
                // facets as equal.
                if (this != other) {
                    if (other instanceof Action.FacetClicked) {
                        Action.FacetClicked clicked = (Action.FacetClicked) other;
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
                // A null facet hashes to 0, which matches equals treating two null facets as
                // equal.
                CategoryListing.FacetWithValues facet = this.facet;
                return facet != null ? facet.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "FacetClicked(facet=" + facet + ")";
            }
        }

        /**
         * Has the same value semantics as FacetClicked but is a distinct type, so a
         * SwitchFacetClicked never equals a FacetClicked holding the same facet.
         */
        public static final class SwitchFacetClicked extends Action {
            public final CategoryListing.FacetWithValues facet;

            public SwitchFacetClicked(CategoryListing.FacetWithValues facet) {
                super(null);
                this.facet = facet;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Action.SwitchFacetClicked) {
                        Action.SwitchFacetClicked clicked = (Action.SwitchFacetClicked) other;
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
                return "SwitchFacetClicked(facet=" + facet + ")";
            }
        }

        /**
         * Carries a single facet, unlike the payload-free ClearAll; equality follows the same
         * facet-only, null-safe rule as FacetClicked.
         */
        public static final class ClearFacetClicked extends Action {
            public final CategoryListing.FacetWithValues facet;

            public ClearFacetClicked(CategoryListing.FacetWithValues facet) {
                super(null);
                this.facet = facet;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Action.ClearFacetClicked) {
                        Action.ClearFacetClicked clicked = (Action.ClearFacetClicked) other;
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
                return "ClearFacetClicked(facet=" + facet + ")";
            }
        }

        /**
         * The payload is a FacetDelta rather than a facet, and equals and hashCode use only that
         * delta, null-safe as in the facet actions.
         */
        public static final class FacetDeltaRetrieved extends Action {
            public final FacetDelta facetDelta;

            public FacetDeltaRetrieved(FacetDelta facetDelta) {
                super(null);
                this.facetDelta = facetDelta;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Action.FacetDeltaRetrieved) {
                        Action.FacetDeltaRetrieved retrieved = (Action.FacetDeltaRetrieved) other;
                        if (Intrinsics.areEqual(facetDelta, retrieved.facetDelta)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                FacetDelta facetDelta = this.facetDelta;
                return facetDelta != null ? facetDelta.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "FacetDeltaRetrieved(facetDelta=" + facetDelta + ")";
            }
        }

        /**
         * Like Close, Retry compares by identity, so handlers should match Retry.INSTANCE.
         */
        public static final class Retry extends Action {
            public static final Action.Retry INSTANCE = new Action.Retry();

            public Retry() {
                super(null);
            }
        }
    }

    /**
     * Root of the outputs the view model sends back; like Action, its marker constructor ignores
     * its argument.
     */
    abstract class Effect {
        public Effect(DefaultConstructorMarker marker) {}

        public Effect() {}

        /**
         * Equality compares the lists with List.equals, so two effects whose lists hold equal
         * elements in the same order are equal even when the list objects differ.
         */
        public static final class PostResultFacetValues extends Effect {
            public final List<SmallFacetValue> result;

            public PostResultFacetValues(List<SmallFacetValue> result) {
                super(null);
                this.result = result;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Effect.PostResultFacetValues) {
                        Effect.PostResultFacetValues values = (Effect.PostResultFacetValues) other;
                        if (Intrinsics.areEqual(result, values.result)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Uses List.hashCode, which is consistent with the element-wise equals; a null
                // list hashes to 0.
                List<SmallFacetValue> result = this.result;
                return result != null ? result.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "PostResultFacetValues(result=" + result + ")";
            }
        }
    }
}
