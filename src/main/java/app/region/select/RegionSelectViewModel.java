/*
 * Defines what a region selection screen's view model offers. It publishes the selected region
 * entity, a loading flag, a one-off effect and the list of region rows, each as separate LiveData,
 * and receives Event values through MviViewModel2. Events and effects without data are public
 * singletons that compare by identity. Those with data compare by value: a search query, a chosen
 * region and city, or an error's internal flag.
 */
package app.region.select;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel2;
import app.region.entity.RegionEntity;
import app.ui.region.state.RegionState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import ru.pelvelor.eldo.domain.model.region.City;
import ru.pelvelor.eldo.domain.model.region.Region;

public interface RegionSelectViewModel extends MviViewModel2<RegionSelectViewModel.Event> {
    LiveData<RegionEntity> getRegionState();
    LiveData<Boolean> getLoading();
    /**
     * MviViewModel2 is parameterised only by Event, so Effect values reach observers through this
     * separate LiveData and not through the base type.
     */
    LiveData<RegionSelectViewModel.Effect> getEffect();
    LiveData<List<RegionState>> getRegions();
    abstract class Effect {
        public Effect(DefaultConstructorMarker marker) {
        }

        public Effect() {
        }

        public static final class Closed extends RegionSelectViewModel.Effect {
            /**
             * Equals is not overridden, so Closed and Shown compare by identity. Code that matches
             * on them with == must use the INSTANCE values, not new objects.
             */
            public static final RegionSelectViewModel.Effect.Closed INSTANCE = new RegionSelectViewModel.Effect.Closed();

            public Closed() {
                super(null);
            }
        }

        public static final class Shown extends RegionSelectViewModel.Effect {
            public static final RegionSelectViewModel.Effect.Shown INSTANCE = new RegionSelectViewModel.Effect.Shown();

            public Shown() {
                super(null);
            }
        }

        public static final class Error extends RegionSelectViewModel.Effect {
            public final boolean isInternal;

            public Error(boolean isInternal) {
                super(null);
                this.isInternal = isInternal;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof RegionSelectViewModel.Effect.Error) && this.isInternal == ((RegionSelectViewModel.Effect.Error) obj).isInternal;
                }
                return true;
            }

            /**
             * True maps to 1 and false to 0. The second return only runs when the flag is false,
             * so Error(false).hashCode() is 0 and Error(true).hashCode() is 1, which agrees with
             * equals comparing just the flag.
             */
            public int hashCode() {
                boolean isInternal = this.isInternal;
                if (isInternal) {
                    return 1;
                }
                return isInternal ? 1 : 0;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = new StringBuilder("Error(isInternal=");
                builder.append(this.isInternal);
                builder.append(")");
                return builder.toString();
            }
        }
    }
    abstract class Event {
        public Event(DefaultConstructorMarker marker) {
        }

        public Event() {
        }

        public static final class Reload extends RegionSelectViewModel.Event {
            /**
             * Reload and Retry are separate types with no fields. A handler can only tell them
             * apart by type, and must match the INSTANCE value if it compares by identity.
             */
            public static final RegionSelectViewModel.Event.Reload INSTANCE = new RegionSelectViewModel.Event.Reload();

            public Reload() {
                super(null);
            }
        }

        public static final class Dismiss extends RegionSelectViewModel.Event {
            public static final RegionSelectViewModel.Event.Dismiss INSTANCE = new RegionSelectViewModel.Event.Dismiss();

            public Dismiss() {
                super(null);
            }
        }

        public static final class Retry extends RegionSelectViewModel.Event {
            public static final RegionSelectViewModel.Event.Retry INSTANCE = new RegionSelectViewModel.Event.Retry();

            public Retry() {
                super(null);
            }
        }

        public static final class SearchQueryChanged extends RegionSelectViewModel.Event {
            public final String query;

            public SearchQueryChanged(String query) {
                super(null);
                // Only null is rejected. An empty query is accepted and stored as it is, so it
                // counts as a real query change.
                Intrinsics.checkNotNullParameter(query, "query");
                this.query = query;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof RegionSelectViewModel.Event.SearchQueryChanged) && Intrinsics.areEqual(this.query, ((RegionSelectViewModel.Event.SearchQueryChanged) obj).query);
                }
                return true;
            }

            public int hashCode() {
                String query = this.query;
                if (query != null) {
                    return query.hashCode();
                }
                return 0;
            }

            @Override // java.lang.Object
            public String toString() {
                // The query is inserted without quotes or escaping. For example, query "ab" prints
                // SearchQueryChanged(query=ab), and an empty query prints
                // SearchQueryChanged(query=).
                return "SearchQueryChanged(query=" + this.query + ")";
            }
        }

        public static final class RegionSelected extends RegionSelectViewModel.Event {
            public final City city;
            public final Region region;

            /**
             * Region comes first and city second, while the fields are declared in the opposite
             * order. Both must be non-null or checkNotNullParameter throws before any field is
             * set.
             */
            public RegionSelected(Region region, City city) {
                super(null);
                Intrinsics.checkNotNullParameter(region, "region");
                Intrinsics.checkNotNullParameter(city, "city");
                this.region = region;
                this.city = city;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof RegionSelectViewModel.Event.RegionSelected) && Intrinsics.areEqual(this.region, ((RegionSelectViewModel.Event.RegionSelected) obj).region) && Intrinsics.areEqual(this.city, ((RegionSelectViewModel.Event.RegionSelected) obj).city);
                }
                return true;
            }

            /**
             * Combines the two hashes as 31 times the region hash plus the city hash. For example,
             * a region hash of 2 and a city hash of 5 give 67. Swapping the parts changes the
             * result, which keeps the order used by equals.
             */
            public int hashCode() {
                Region region = this.region;
                int i = 0;
                int hashCode = region != null ? region.hashCode() : 0;
                City city = this.city;
                if (city != null) {
                    i = city.hashCode();
                }
                return (hashCode * 31) + i;
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = new StringBuilder("RegionSelected(region=");
                builder.append(this.region);
                builder.append(", city=");
                builder.append(this.city);
                builder.append(")");
                return builder.toString();
            }
        }
    }
}
