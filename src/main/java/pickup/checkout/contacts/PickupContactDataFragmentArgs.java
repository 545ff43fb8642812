/*
 * Holds the navigation arguments for the pickup contact-data screen, with a single optional
 * Cart.Contacts value under the key "clientContactData". The value is kept in a HashMap and read
 * back through getClientContactData. fromBundle rebuilds an instance from a Bundle. equals and
 * hashCode compare whether the key is present and the stored value.
 */
package pickup.checkout.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public class PickupContactDataFragmentArgs implements NavArgs {
    public final HashMap values;

    public PickupContactDataFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the given entries into a new map, so later changes to the caller's map do not reach
     * this instance.
     */
    public PickupContactDataFragmentArgs(HashMap hashMap) {
        this.values = new HashMap();
        this.values.putAll(hashMap);
    }

    public static PickupContactDataFragmentArgs fromBundle(Bundle bundle) {
        PickupContactDataFragmentArgs pickupContactDataFragmentArgs = new PickupContactDataFragmentArgs();
        // The bundle needs this class's loader so that a parcelled Cart.Contacts can be
        // unmarshalled when bundle.get reads it.
        bundle.setClassLoader(PickupContactDataFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("clientContactData")) {
            // This is a runtime type check, and it throws UnsupportedOperationException only if
            // Cart.Contacts is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(Cart.Contacts.class) || Serializable.class.isAssignableFrom(Cart.Contacts.class)) {
                pickupContactDataFragmentArgs.values.put("clientContactData", (Cart.Contacts) bundle.get("clientContactData"));
            } else {
                throw new UnsupportedOperationException(Cart.Contacts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key is stored even when absent from the bundle. An instance from an empty bundle
            // therefore differs from the no-arg constructor's instance, which has no key, even
            // though both return null.
            pickupContactDataFragmentArgs.values.put("clientContactData", null);
        }
        return pickupContactDataFragmentArgs;
    }

    public Cart.Contacts getClientContactData() {
        return (Cart.Contacts) this.values.get("clientContactData");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PickupContactDataFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PickupContactDataFragmentArgs pickupContactDataFragmentArgs = (PickupContactDataFragmentArgs) obj;
        // Key presence is compared before the values, because a missing key and a key mapped to
        // null both give null from the getter.
        if (this.values.containsKey("clientContactData") != pickupContactDataFragmentArgs.values.containsKey("clientContactData")) {
            return false;
        }
        if (getClientContactData() != null) {
            if (!getClientContactData().equals(pickupContactDataFragmentArgs.getClientContactData())) {
                return false;
            }
        } else if (pickupContactDataFragmentArgs.getClientContactData() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With no contacts, the hash is 31 + 0 = 31.
        return 31 + (getClientContactData() != null ? getClientContactData().hashCode() : 0);
    }

    public String toString() {
        return "PickupContactDataFragmentArgs{clientContactData=" + getClientContactData() + "}";
    }
}
