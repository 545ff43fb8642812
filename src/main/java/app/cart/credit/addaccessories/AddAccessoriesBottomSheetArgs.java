/*
 * Holds the add-accessories bottom sheet's navigation argument, a single float conditionValue, in
 * a key-to-value map. fromBundle reads it from a Bundle and toBundle writes it back, while Builder
 * and the map-copy constructor create instances in code. The getter, equals, hashCode and toString
 * all read that map.
 */
package app.cart.credit.addaccessories;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import util.text.builder.support.LayoutContainerInflater;

public class AddAccessoriesBottomSheetArgs implements NavArgs {
    public final HashMap arguments;

    public AddAccessoriesBottomSheetArgs() {
        this.arguments = new HashMap();
    }

    public static AddAccessoriesBottomSheetArgs fromBundle(Bundle bundle) {
        AddAccessoriesBottomSheetArgs addAccessoriesBottomSheetArgs = new AddAccessoriesBottomSheetArgs();
        // The key is required: a Bundle without conditionValue fails here instead of falling back
        // to a default.
        if (!LayoutContainerInflater.containsArgument(AddAccessoriesBottomSheetArgs.class, bundle, "conditionValue")) {
            throw new IllegalArgumentException("Required argument \"conditionValue\" is missing and does not have an android:defaultValue");
        }
        addAccessoriesBottomSheetArgs.arguments.put("conditionValue", Float.valueOf(bundle.getFloat("conditionValue")));
        return addAccessoriesBottomSheetArgs;
    }

    public float getConditionValue() {
        // Unboxes the stored Float; an instance made with the no-argument constructor has no
        // entry, so this throws a NullPointerException.
        return ((Float) this.arguments.get("conditionValue")).floatValue();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("conditionValue")) {
            bundle.putFloat("conditionValue", ((Float) this.arguments.get("conditionValue")).floatValue());
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AddAccessoriesBottomSheetArgs.class != obj.getClass()) {
            return false;
        }
        AddAccessoriesBottomSheetArgs addAccessoriesBottomSheetArgs = (AddAccessoriesBottomSheetArgs) obj;
        // Objects are equal when both have or both lack the key and their floats match under
        // Float.compare, which treats NaN as equal to NaN and 0.0 as different from -0.0.
        return this.arguments.containsKey("conditionValue") == addAccessoriesBottomSheetArgs.arguments.containsKey("conditionValue") && Float.compare(addAccessoriesBottomSheetArgs.getConditionValue(), getConditionValue()) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus the float's bit pattern, so 1.0f gives 31 + 1065353216 = 1065353247.
        return 31 + Float.floatToIntBits(getConditionValue());
    }

    @Override
    public String toString() {
        return LayoutContainerInflater.newBuilder("CreditAddAccessoriesBottomSheetArgs{conditionValue=").append(getConditionValue()).append("}").toString();
    }

    /**
     * Copies the given map, so later changes to a Builder's map do not reach this instance.
     */
    public AddAccessoriesBottomSheetArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(float conditionValue) {
            this.arguments.put("conditionValue", conditionValue);
        }

        public AddAccessoriesBottomSheetArgs build() {
            return new AddAccessoriesBottomSheetArgs(this.arguments);
        }
    }
}
