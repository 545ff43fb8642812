/*
 * Carries the two arguments of the sort bottom sheet, an int array of sort title ids and the id of
 * the current sort type, in one untyped map keyed by argument name. fromBundle reads and checks
 * both keys from a Bundle, toBundle writes back whichever keys are present, and the Builder or
 * constructors fill the map directly. The getters cast map values, so when a key is absent
 * getCurrentSortTypeId fails on unboxing while getSortTypesTitleIds returns null.
 */
package catalog.sort;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class SortBottomSheetFragmentArgs implements NavArgs {

    /**
     * Keys are "sortTypesTitleIds" and "currentSortTypeId", holding an int[] and a boxed Integer.
     */
    public final HashMap values;

    /**
     * Starts empty; fromBundle fills both keys before it returns.
     */
    public SortBottomSheetFragmentArgs() {
        this.values = new HashMap();
    }

    public SortBottomSheetFragmentArgs(int[] sortTypesTitleIds, int currentSortTypeId) {
        this.values = new HashMap();
        this.values.put("sortTypesTitleIds", sortTypesTitleIds);
        this.values.put("currentSortTypeId", currentSortTypeId);
    }

    /**
     * Entries go into a fresh map, so later puts into the passed map do not reach this instance.
     */
    public SortBottomSheetFragmentArgs(HashMap map) {
        this.values = new HashMap();
        this.values.putAll(map);
    }

    public static SortBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        SortBottomSheetFragmentArgs sortBottomSheetFragmentArgs = new SortBottomSheetFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(SortBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("sortTypesTitleIds")) {
            int[] iArr = bundle.getIntArray("sortTypesTitleIds");
            // A key that is present but holds null is rejected just like a missing key.
            if (iArr == null) {
                throw new IllegalArgumentException("Argument \"sortTypesTitleIds\" is marked as non-null but was passed a null value.");
            }
            sortBottomSheetFragmentArgs.values.put("sortTypesTitleIds", iArr);
        } else {
            throw new IllegalArgumentException("Required argument \"sortTypesTitleIds\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("currentSortTypeId")) {
            // getInt cannot yield null, so only the key's presence is checked.
            sortBottomSheetFragmentArgs.values.put("currentSortTypeId", bundle.getInt("currentSortTypeId"));
            return sortBottomSheetFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"currentSortTypeId\" is missing and does not have an android:defaultValue");
    }

    public int getCurrentSortTypeId() {
        // If the key is absent, the null Integer is unboxed and a NullPointerException is thrown.
        return ((Integer) this.values.get("currentSortTypeId")).intValue();
    }

    public int[] getSortTypesTitleIds() {
        return (int[]) this.values.get("sortTypesTitleIds");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Absent keys are skipped rather than written as defaults, so a bundle round trip keeps
        // the same set of keys.
        if (this.values.containsKey("sortTypesTitleIds")) {
            bundle.putIntArray("sortTypesTitleIds", (int[]) this.values.get("sortTypesTitleIds"));
        }
        if (this.values.containsKey("currentSortTypeId")) {
            bundle.putInt("currentSortTypeId", ((Integer) this.values.get("currentSortTypeId")).intValue());
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SortBottomSheetFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SortBottomSheetFragmentArgs sortBottomSheetFragmentArgs = (SortBottomSheetFragmentArgs) obj;
        // Key presence is compared first, then the values: the arrays by content through
        // Arrays.equals, and the ids as numbers.
        if (this.values.containsKey("sortTypesTitleIds") != sortBottomSheetFragmentArgs.values.containsKey("sortTypesTitleIds")) {
            return false;
        }
        if (getSortTypesTitleIds() != null) {
            if (!Arrays.equals(getSortTypesTitleIds(), sortBottomSheetFragmentArgs.getSortTypesTitleIds())) {
                return false;
            }
        } else if (sortBottomSheetFragmentArgs.getSortTypesTitleIds() != null) {
            return false;
        }
        return this.values.containsKey("currentSortTypeId") == sortBottomSheetFragmentArgs.values.containsKey("currentSortTypeId") && getCurrentSortTypeId() == sortBottomSheetFragmentArgs.getCurrentSortTypeId();
    }

    @Override
    public int hashCode() {
        // Array content rather than identity feeds the hash, matching equals; for example, an
        // empty array hashes to 1, so with id 5 the result is (1+31)*31+5 = 997.
        return ((Arrays.hashCode(getSortTypesTitleIds()) + 31) * 31) + getCurrentSortTypeId();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SortBottomSheetFragmentArgs{sortTypesTitleIds=");
        // An int[] is appended in its default object form, not as its elements.
        builder.append(getSortTypesTitleIds());
        builder.append(", currentSortTypeId=");
        builder.append(getCurrentSortTypeId());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Both arguments are fixed here; each build() call copies the current map into a new args
         * object.
         */
        public Builder(int[] sortTypesTitleIds, int currentSortTypeId) {
            this.arguments.put("sortTypesTitleIds", sortTypesTitleIds);
            this.arguments.put("currentSortTypeId", currentSortTypeId);
        }

        public SortBottomSheetFragmentArgs build() {
            return new SortBottomSheetFragmentArgs(this.arguments);
        }
    }
}
