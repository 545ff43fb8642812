/*
 * Typed navigation arguments for the location search screen, holding one "selectedLocation" string
 * in a map. fromBundle reads it from a Bundle, toBundle writes it back, and Builder collects it
 * for build().
 */
package app.checkout.locationsearch;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class LocationSearchFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public LocationSearchFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public LocationSearchFragmentArgs() {
    }

    /**
     * The key must be present, but its value may be null: a bundle mapping "selectedLocation" to
     * null yields args whose getter returns null.
     */
    public static LocationSearchFragmentArgs fromBundle(Bundle bundle) {
        LocationSearchFragmentArgs __result = new LocationSearchFragmentArgs();
        // Set before reading so the bundle uses the app's class loader when it unpacks.
        bundle.setClassLoader(LocationSearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedLocation")) {
            __result.arguments.put("selectedLocation", bundle.getString("selectedLocation"));
        } else {
            throw new IllegalArgumentException("Required argument \"selectedLocation\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getSelectedLocation() {
        return (String) this.arguments.get("selectedLocation");
    }

    @Override
    public boolean equals(Object object) {
        boolean z = false;
        if (this == object) {
            return true;
        }
        if (object == null || LocationSearchFragmentArgs.class != object.getClass()) {
            return false;
        }
        LocationSearchFragmentArgs that = (LocationSearchFragmentArgs) object;
        // Presence is compared first, so an instance holding the key with a null value differs
        // from one without the key, even though both getters return null.
        if (this.arguments.containsKey("selectedLocation") != that.arguments.containsKey("selectedLocation")) {
            return false;
        }
        // z ends up true only when both values are null or equal strings.
        if (getSelectedLocation() == null ? that.getSelectedLocation() != null : !getSelectedLocation().equals(that.getSelectedLocation())) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Example: a null location gives 31 + 0 = 31; key presence is not part of the hash.
        return 31 + (getSelectedLocation() != null ? getSelectedLocation().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocationSearchFragmentArgs{selectedLocation=" + getSelectedLocation() + "}";
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selectedLocation")) {
            bundle.putString("selectedLocation", (String) this.arguments.get("selectedLocation"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        /**
         * Written once by the constructor; a null selectedLocation is stored as is and survives a
         * toBundle then fromBundle round trip.
         */
        private final HashMap arguments = new HashMap();

        public Builder(String selectedLocation) {
            this.arguments.put("selectedLocation", selectedLocation);
        }

        public LocationSearchFragmentArgs build() {
            return new LocationSearchFragmentArgs(this.arguments);
        }
    }
}
