/*
 * Holds the navigation argument selectedStockObject in a string-keyed map and converts it to and
 * from a Bundle. fromBundle reads an incoming Bundle, Builder builds an instance for outgoing
 * navigation, and toBundle writes it back. equals, hashCode and toString all read through
 * getSelectedStockObject.
 */
package app.cart.partiallyavailable.delivery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeliveryPartiallyAvailableFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. A key that is present with a null value differs from an absent key
     * in both equals and toBundle.
     */
    public final HashMap arguments;

    public DeliveryPartiallyAvailableFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh map, so the instance does not share the builder's map.
     */
    private DeliveryPartiallyAvailableFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static DeliveryPartiallyAvailableFragmentArgs fromBundle(Bundle bundle) {
        DeliveryPartiallyAvailableFragmentArgs deliveryPartiallyAvailableFragmentArgs = new DeliveryPartiallyAvailableFragmentArgs();
        bundle.setClassLoader(DeliveryPartiallyAvailableFragmentArgs.class.getClassLoader());
        // A key that is present with a null value is accepted and stored as null; only an absent
        // key throws. A default-constructed instance therefore passes through toBundle and back
        // into fromBundle straight into this exception.
        if (bundle.containsKey("selectedStockObject")) {
            String string = bundle.getString("selectedStockObject");
            deliveryPartiallyAvailableFragmentArgs.arguments.put("selectedStockObject", string);
            return deliveryPartiallyAvailableFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"selectedStockObject\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeliveryPartiallyAvailableFragmentArgs deliveryPartiallyAvailableFragmentArgs = (DeliveryPartiallyAvailableFragmentArgs) obj;
        // Key presence is compared first, so an empty instance and one holding null are unequal
        // even though both getters return null.
        if (this.arguments.containsKey("selectedStockObject") != deliveryPartiallyAvailableFragmentArgs.arguments.containsKey("selectedStockObject")) {
            return false;
        }
        return getSelectedStockObject() == null ? deliveryPartiallyAvailableFragmentArgs.getSelectedStockObject() == null : getSelectedStockObject().equals(deliveryPartiallyAvailableFragmentArgs.getSelectedStockObject());
    }

    public String getSelectedStockObject() {
        return (String) this.arguments.get("selectedStockObject");
    }

    public int hashCode() {
        // A null value hashes to 31; any other value hashes to 31 plus the string's hash.
        return 31 + (getSelectedStockObject() != null ? getSelectedStockObject().hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeliveryPartiallyAvailableFragmentArgs{selectedStockObject=");
        stringBuilder.append(getSelectedStockObject());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selectedStockObject")) {
            bundle.putString("selectedStockObject", (String) this.arguments.get("selectedStockObject"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(String selectedStockObject) {
            // Always sets the key, even for null, so fromBundle accepts the Bundle written from a
            // built instance.
            this.arguments.put("selectedStockObject", selectedStockObject);
        }

        public DeliveryPartiallyAvailableFragmentArgs build() {
            return new DeliveryPartiallyAvailableFragmentArgs(this.arguments);
        }
    }
}
