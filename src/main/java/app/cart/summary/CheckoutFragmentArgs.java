/*
 * Holds navigation arguments in a map whose only key here is handoverType. fromBundle is the
 * checked way in: it fills a fresh instance from a Bundle and rejects a missing or null
 * handoverType. getHandoverType, equals, hashCode and toString all read that one entry.
 */
package app.cart.summary;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public class CheckoutFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * The map is empty after the no-argument constructor, in which case getHandoverType returns
     * null.
     */
    public final HashMap arguments;

    public CheckoutFragmentArgs(HashMap map, CheckoutFragmentArgs.Builder builder) {
        this.arguments = new HashMap();
        // Entries are copied into a new map, so later changes to the caller's map do not reach
        // this object.
        this.arguments.putAll(map);
    }

    /**
     * The builder the first constructor names; it carries nothing of its own.
     */
    public static class Builder {
    }

    public CheckoutFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static CheckoutFragmentArgs fromBundle(Bundle bundle) {

        CheckoutFragmentArgs checkoutFragmentArgs = new CheckoutFragmentArgs();

        // The class loader is set before reading so the bundle can rebuild the HandoverType value
        // stored in it.
        bundle.setClassLoader(CheckoutFragmentArgs.class.getClassLoader());
        // Three failures are checked in this order: an absent key gives IllegalArgumentException,
        // a type that is neither Parcelable nor Serializable gives UnsupportedOperationException,
        // and a stored null gives IllegalArgumentException.
        if (!bundle.containsKey("handoverType")) {
            throw new IllegalArgumentException("Required argument \"handoverType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Cart.HandoverType.class) || Serializable.class.isAssignableFrom(Cart.HandoverType.class)) {
            Cart.HandoverType handoverType = (Cart.HandoverType) bundle.get("handoverType");

            if (handoverType == null) {
                throw new IllegalArgumentException("Argument \"handoverType\" is marked as non-null but was passed a null value.");
            } else {
                checkoutFragmentArgs.arguments.put("handoverType", handoverType);
                return checkoutFragmentArgs;
            }
        } else {
            throw new UnsupportedOperationException(Cart.HandoverType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public Cart.HandoverType getHandoverType() {
        return (Cart.HandoverType) this.arguments.get("handoverType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (CheckoutFragmentArgs.class != object.getClass()) {
            return false;
        }
        CheckoutFragmentArgs checkoutFragmentArgs = (CheckoutFragmentArgs) object;

        // Key presence is compared first because getHandoverType returns null both for an absent
        // key and for a stored null, and those two states must not compare equal.
        if (this.arguments.containsKey("handoverType") != checkoutFragmentArgs.arguments.containsKey("handoverType")) {
            return false;
        }
        if (getHandoverType() == null ? checkoutFragmentArgs.getHandoverType() != null : !getHandoverType().equals(checkoutFragmentArgs.getHandoverType())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals on the handover value; when there is no value, the hash is 31.
        return 31 + (getHandoverType() != null ? getHandoverType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("CheckoutFragmentArgs{handoverType=").append(getHandoverType()).append("}").toString();
    }
}
