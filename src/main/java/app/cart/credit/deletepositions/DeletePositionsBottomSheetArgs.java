/*
 * Holds the delete-positions bottom sheet's three navigation arguments: the forbidden material id
 * array, a flag for showing the add-accessories dialog, and a float conditionValue. fromBundle
 * validates and reads all three from a Bundle, and toBundle writes back whichever keys are
 * present. Builder and the map-copy constructor create instances in code. The getters, equals,
 * hashCode and toString read the same map.
 */
package app.cart.credit.deletepositions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import util.text.builder.support.LayoutContainerInflater;

public class DeletePositionsBottomSheetArgs implements NavArgs {
    public final HashMap arguments;

    public DeletePositionsBottomSheetArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Checks run in a fixed order: forbiddenMaterialIds, then its non-null value, then
     * shouldShowAddAccessoriesDialog, then conditionValue. The first failure throws, so an error
     * names only the earliest problem.
     */
    public static DeletePositionsBottomSheetArgs fromBundle(Bundle bundle) {
        DeletePositionsBottomSheetArgs deletePositionsBottomSheetArgs = new DeletePositionsBottomSheetArgs();
        if (!LayoutContainerInflater.containsArgument(DeletePositionsBottomSheetArgs.class, bundle, "forbiddenMaterialIds")) {
            throw new IllegalArgumentException("Required argument \"forbiddenMaterialIds\" is missing and does not have an android:defaultValue");
        }
        String[] forbiddenMaterialIds = bundle.getStringArray("forbiddenMaterialIds");
        // A key that is present but holds null is rejected separately from a missing key.
        if (forbiddenMaterialIds == null) {
            throw new IllegalArgumentException("Argument \"forbiddenMaterialIds\" is marked as non-null but was passed a null value.");
        }
        deletePositionsBottomSheetArgs.arguments.put("forbiddenMaterialIds", forbiddenMaterialIds);
        // The remaining two keys are checked with Bundle.containsKey directly; a missing flag is
        // reported before conditionValue is even looked at.
        if (bundle.containsKey("shouldShowAddAccessoriesDialog")) {
            deletePositionsBottomSheetArgs.arguments.put("shouldShowAddAccessoriesDialog", Boolean.valueOf(bundle.getBoolean("shouldShowAddAccessoriesDialog")));
            if (bundle.containsKey("conditionValue")) {
                deletePositionsBottomSheetArgs.arguments.put("conditionValue", Float.valueOf(bundle.getFloat("conditionValue")));
                return deletePositionsBottomSheetArgs;
            }
            throw new IllegalArgumentException("Required argument \"conditionValue\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"shouldShowAddAccessoriesDialog\" is missing and does not have an android:defaultValue");
    }

    public float getConditionValue() {
        return ((Float) this.arguments.get("conditionValue")).floatValue();
    }

    public String[] getForbiddenMaterialIds() {
        return (String[]) this.arguments.get("forbiddenMaterialIds");
    }

    public boolean getShouldShowAddAccessoriesDialog() {
        return ((Boolean) this.arguments.get("shouldShowAddAccessoriesDialog")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DeletePositionsBottomSheetArgs.class != obj.getClass()) {
            return false;
        }
        DeletePositionsBottomSheetArgs deletePositionsBottomSheetArgs = (DeletePositionsBottomSheetArgs) obj;
        if (this.arguments.containsKey("forbiddenMaterialIds") != deletePositionsBottomSheetArgs.arguments.containsKey("forbiddenMaterialIds")) {
            return false;
        }
        // Arrays are compared by content, so two separate arrays with the same ids in the same
        // order count as equal.
        if (getForbiddenMaterialIds() != null) {
            if (!Arrays.equals(getForbiddenMaterialIds(), deletePositionsBottomSheetArgs.getForbiddenMaterialIds())) {
                return false;
            }
        } else if (deletePositionsBottomSheetArgs.getForbiddenMaterialIds() != null) {
            return false;
        }
        // The flag and the float use the same presence-then-value pattern; the getters unbox, so a
        // missing flag or float throws a NullPointerException.
        return this.arguments.containsKey("shouldShowAddAccessoriesDialog") == deletePositionsBottomSheetArgs.arguments.containsKey("shouldShowAddAccessoriesDialog") && getShouldShowAddAccessoriesDialog() == deletePositionsBottomSheetArgs.getShouldShowAddAccessoriesDialog() && this.arguments.containsKey("conditionValue") == deletePositionsBottomSheetArgs.arguments.containsKey("conditionValue") && Float.compare(deletePositionsBottomSheetArgs.getConditionValue(), getConditionValue()) == 0;
    }

    @Override
    public int hashCode() {
        // For ids ["a"], flag true and 0.0f: Arrays.hashCode gives 31 + 97 = 128, then (128 + 31)
        // * 31 = 4929, plus 1 is 4930, times 31 is 152830, plus the float bits 0 gives 152830.
        return Float.floatToIntBits(getConditionValue()) + (((((Arrays.hashCode(getForbiddenMaterialIds()) + 31) * 31) + (getShouldShowAddAccessoriesDialog() ? 1 : 0)) * 31));
    }

    @Override
    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("CreditDeletePositionsBottomSheetArgs{forbiddenMaterialIds=");
        builder.append(getForbiddenMaterialIds());
        builder.append(", shouldShowAddAccessoriesDialog=");
        builder.append(getShouldShowAddAccessoriesDialog());
        builder.append(", conditionValue=");
        builder.append(getConditionValue());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Copies the entries, but the id array itself is shared with the source map, not duplicated.
     */
    public DeletePositionsBottomSheetArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("forbiddenMaterialIds")) {
            bundle.putStringArray("forbiddenMaterialIds", (String[]) this.arguments.get("forbiddenMaterialIds"));
        }
        if (this.arguments.containsKey("shouldShowAddAccessoriesDialog")) {
            bundle.putBoolean("shouldShowAddAccessoriesDialog", ((Boolean) this.arguments.get("shouldShowAddAccessoriesDialog")).booleanValue());
        }
        if (this.arguments.containsKey("conditionValue")) {
            bundle.putFloat("conditionValue", ((Float) this.arguments.get("conditionValue")).floatValue());
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * All three values are required here; the boolean and float are autoboxed into the map so
         * the getters can unbox them later.
         */
        public Builder(String[] forbiddenMaterialIds, boolean shouldShowAddAccessoriesDialog, float conditionValue) {
            this.arguments.put("forbiddenMaterialIds", forbiddenMaterialIds);
            this.arguments.put("shouldShowAddAccessoriesDialog", shouldShowAddAccessoriesDialog);
            this.arguments.put("conditionValue", conditionValue);
        }

        public DeletePositionsBottomSheetArgs build() {
            return new DeletePositionsBottomSheetArgs(this.arguments);
        }
    }
}
