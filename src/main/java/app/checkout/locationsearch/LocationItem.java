/*
 * Immutable list row wrapping one non-null Location; equality, hashing and the text form all come
 * from that location alone.
 */
package app.checkout.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.region.Location;

public final class LocationItem {
    public final Location location;

    public LocationItem(Location location) {
        // Throws before the field is set if location is null, so location is non-null in every
        // instance.
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationItem) || !Intrinsics.areEqual(this.location, ((LocationItem) obj).location)) {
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
        return "LocationItem(location=" + this.location + ")";
    }
}
