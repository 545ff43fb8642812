/*
 * Carries one required argument, "region", for a navigation destination, moving it between a
 * Bundle and typed access. fromBundle checks and reads the bundle, toBundle writes the value back
 * as Parcelable or Serializable depending on what Region implements, and Builder creates instances
 * in code. Every value is kept in the arguments map under the key "region". equals, hashCode and
 * toString all read it through getRegion.
 */
package app.region.suggested;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.region.Region;

public class SuggestedRegionBottomSheetFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * putAll copies the builder's entries at call time, so the new instance does not share a map
     * with the Builder.
     */
    private SuggestedRegionBottomSheetFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public SuggestedRegionBottomSheetFragmentArgs() {
    }

    public static SuggestedRegionBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        SuggestedRegionBottomSheetFragmentArgs suggestedRegionBottomSheetFragmentArgs = new SuggestedRegionBottomSheetFragmentArgs();
        // The class loader is set before bundle.get so that Android can unmarshal the Region class
        // stored in the bundle.
        bundle.setClassLoader(SuggestedRegionBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("region")) {
            if (!Parcelable.class.isAssignableFrom(Region.class) && !Serializable.class.isAssignableFrom(Region.class)) {
                throw new UnsupportedOperationException(Region.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Both a missing key and a key mapped to null throw IllegalArgumentException, so an
            // instance returned from here always holds a non-null region.
            Region region = (Region) bundle.get("region");
            if (region != null) {
                suggestedRegionBottomSheetFragmentArgs.arguments.put("region", region);
            } else {
                throw new IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue");
        }
        return suggestedRegionBottomSheetFragmentArgs;
    }

    public Region getRegion() {
        return (Region) this.arguments.get("region");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SuggestedRegionBottomSheetFragmentArgs.class == obj.getClass()) {
            SuggestedRegionBottomSheetFragmentArgs suggestedRegionBottomSheetFragmentArgs = (SuggestedRegionBottomSheetFragmentArgs) obj;
            // Key presence is compared before the values. An empty map, as left by the public
            // no-arg constructor, is unequal to a map holding "region" even when that value is
            // null.
            if (this.arguments.containsKey("region") != suggestedRegionBottomSheetFragmentArgs.arguments.containsKey("region")) {
                return false;
            }
            return getRegion() == null ? suggestedRegionBottomSheetFragmentArgs.getRegion() == null : getRegion().equals(suggestedRegionBottomSheetFragmentArgs.getRegion());
        }
        return false;
    }

    public int hashCode() {
        // For example, a region hash of 10 gives 41, while a missing or null region gives 31.
        return 31 + (getRegion() != null ? getRegion().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("SuggestedRegionBottomSheetFragmentArgs{region=");
        builder.append(getRegion());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("region")) {
            Region region = (Region) this.arguments.get("region");
            // A null region takes this branch whatever Region implements, and casting null
            // succeeds, so the key is written with a null value.
            if (Parcelable.class.isAssignableFrom(Region.class) || region == null) {
                bundle.putParcelable("region", (Parcelable) Parcelable.class.cast(region));
            } else if (Serializable.class.isAssignableFrom(Region.class)) {
                bundle.putSerializable("region", (Serializable) Serializable.class.cast(region));
            } else {
                throw new UnsupportedOperationException(Region.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * No null check is made here, unlike fromBundle, so a Builder can produce arguments
         * holding a null region.
         */
        public Builder(Region region) {
            this.arguments.put("region", region);
        }

        public SuggestedRegionBottomSheetFragmentArgs build() {
            return new SuggestedRegionBottomSheetFragmentArgs(this.arguments);
        }
    }
}
