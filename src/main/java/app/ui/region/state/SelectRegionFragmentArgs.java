/*
 * Holds the navigation arguments of the region selection screen, a single boolean canBack kept in
 * a map. fromBundle reads the argument from a Bundle and toBundle writes it back. Builder collects
 * a value and copies it into a new instance.
 */
package app.ui.region.state;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectRegionFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public SelectRegionFragmentArgs() {
        this.arguments = new HashMap();
    }

    public SelectRegionFragmentArgs(boolean canBack) {
        this.arguments = new HashMap();
        // The boolean is autoboxed to a Boolean, which is what getCanBack compares against.
        this.arguments.put("canBack", canBack);
    }

    /**
     * Copies the builder's map, so later builder calls do not change instances that were already
     * built.
     */
    private SelectRegionFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static SelectRegionFragmentArgs fromBundle(Bundle bundle) {
        SelectRegionFragmentArgs selectRegionFragmentArgs = new SelectRegionFragmentArgs();
        // The class loader is set on the bundle before any of its values are read.
        bundle.setClassLoader(SelectRegionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("canBack")) {
            selectRegionFragmentArgs.arguments.put("canBack", Boolean.valueOf(bundle.getBoolean("canBack")));
        } else {
            // A bundle without the key still yields an entry of FALSE, so instances from
            // fromBundle always contain canBack.
            selectRegionFragmentArgs.arguments.put("canBack", Boolean.FALSE);
        }
        return selectRegionFragmentArgs;
    }

    /**
     * Returns false without the canBack entry; fromBundle always puts it, while the public no-arg constructor
     * leaves the map empty.
     */
    public boolean getCanBack() {
        return Boolean.TRUE.equals(this.arguments.get("canBack"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The written bundle always holds canBack, using false when the map lacks it.
        if (this.arguments.containsKey("canBack")) {
            bundle.putBoolean("canBack", ((Boolean) this.arguments.get("canBack")).booleanValue());
        } else {
            bundle.putBoolean("canBack", false);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SelectRegionFragmentArgs.class == obj.getClass()) {
            SelectRegionFragmentArgs selectRegionFragmentArgs = (SelectRegionFragmentArgs) obj;
            // Key presence is compared as well as the value, so an empty no-arg instance is not
            // equal to one holding canBack = false, although getCanBack is false for both.
            return this.arguments.containsKey("canBack") == selectRegionFragmentArgs.arguments.containsKey("canBack") && getCanBack() == selectRegionFragmentArgs.getCanBack();
        }
        return false;
    }

    public int hashCode() {
        // Gives 32 for true and 31 otherwise; objects that are equal share the same getCanBack, so
        // they share the same hash.
        return 31 + (getCanBack() ? 1 : 0);
    }

    public String toString() {
        return "SelectRegionFragmentArgs{canBack=" + getCanBack() + "}";
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder setCanBack(boolean canBack) {
            this.arguments.put("canBack", canBack);
            return this;
        }

        public SelectRegionFragmentArgs build() {
            return new SelectRegionFragmentArgs(this.arguments);
        }
    }
}
