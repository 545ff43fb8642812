/*
 * Contract for the location search screen's view model, built on MviViewModel with
 * LocationSearchIntent and LocationSearchEffect as its type parameters. Intents include
 * SearchQueryChanged with the query text and LocationClicked, which LocationItemClickListener
 * builds from a clicked row. The view reads three LiveData streams: the LocationItem list and two
 * Boolean flags. Effects are either ApplySelectedLocation with a KladrLocation or the Idle
 * singleton.
 */
package app.checkout.locationsearch.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.checkout.locationsearch.LocationItem;

import ru.pelvelor.eldo.domain.model.region.KladrLocation;
import ru.pelvelor.eldo.domain.model.region.Location;

public interface LocationSearchViewModel2 extends MviViewModel<LocationSearchViewModel2.LocationSearchIntent, LocationSearchViewModel2.LocationSearchEffect> {

    /**
     * Rows for the result list, each wrapping one Location.
     */
    LiveData<List<LocationItem>> getLocations();

    LiveData<Boolean> isEmptyResult();

    LiveData<Boolean> isLoading();

    /**
     * Subclasses call super(null) through the overload taking the marker, which only delegates to the
     * no-argument constructor.
     */
    public static abstract class LocationSearchEffect {
        public LocationSearchEffect() {
        }

        public LocationSearchEffect(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Effect carrying a KladrLocation, a different type from the Location that LocationClicked
         * carries; two instances are equal when their locations are equal.
         */
        public static final class ApplySelectedLocation extends LocationSearchEffect {
            public final KladrLocation location;

            public ApplySelectedLocation(KladrLocation location) {
                super(null);
                Intrinsics.checkNotNullParameter(location, "location");
                this.location = location;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ApplySelectedLocation) || !Intrinsics.areEqual(this.location, ((ApplySelectedLocation) obj).location)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                KladrLocation kladrLocation = this.location;
                if (kladrLocation != null) {
                    return kladrLocation.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "ApplySelectedLocation(location=" + this.location + ")";
            }
        }

        /**
         * Has no equals override, so it compares by identity: code should use INSTANCE, since a
         * fresh new Idle() never equals it.
         */
        public static final class Idle extends LocationSearchEffect {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }
    }

    /**
     * Base for view intents; subclasses reach the no-argument constructor through the marker
     * overload with super(null), as the effects do.
     */
    public static abstract class LocationSearchIntent {
        public LocationSearchIntent() {
        }

        public LocationSearchIntent(DefaultConstructorMarker marker) {
            this();
        }

        public static final class LocationClicked extends LocationSearchIntent {
            public final Location location;

            /**
             * Rejects a null location before storing it, so the field is non-null in every
             * instance.
             */
            public LocationClicked(Location location) {
                super(null);
                Intrinsics.checkNotNullParameter(location, "location");
                this.location = location;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LocationClicked) || !Intrinsics.areEqual(this.location, ((LocationClicked) obj).location)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Location location2 = this.location;
                if (location2 != null) {
                    return location2.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "LocationClicked(location=" + this.location + ")";
            }
        }

        public static final class SearchQueryChanged extends LocationSearchIntent {
            public final String query;

            /**
             * The query must be non-null but may be empty; equality and hash follow String, so two
             * intents with the query "ab" compare equal.
             */
            public SearchQueryChanged(String query2) {
                super(null);
                Intrinsics.checkNotNullParameter(query2, "query");
                this.query = query2;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchQueryChanged) || !Intrinsics.areEqual(this.query, ((SearchQueryChanged) obj).query)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.query;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "SearchQueryChanged(query=" + this.query + ")";
            }
        }
    }
}
