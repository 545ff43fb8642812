/*
 * Carries the cart's Cart.HandoverType to the handover screen. Builder or fromBundle fills a map
 * keyed by argument name, getHandoverType reads it back, and toBundle writes it out for
 * navigation. The private constructor leaves those two paths as the only ways to get an instance.
 */
package app.cart.summary;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.cart.Cart;

/**
 * Navigation arguments with one required entry, handoverType, stored under that key in the bundle.
 */
public class HandoverFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private HandoverFragmentArgs() {
    }

    /**
     * A bundle without handoverType throws IllegalArgumentException.
     */
    public static HandoverFragmentArgs fromBundle(Bundle bundle) {
        HandoverFragmentArgs args = new HandoverFragmentArgs();
        // The class loader must be set before getParcelable so the app's HandoverType Parcelable
        // can be rebuilt.
        bundle.setClassLoader(HandoverFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("handoverType")) {
            throw new IllegalArgumentException("Required argument \"handoverType\" is missing and does not have an android:defaultValue");
        }
        // Only the key's presence is checked, so a stored null handover type passes and
        // getHandoverType returns null.
        args.arguments.put("handoverType", bundle.getParcelable("handoverType"));
        return args;
    }

    public Cart.HandoverType getHandoverType() {
        return (Cart.HandoverType) this.arguments.get("handoverType");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("handoverType")) {
            // The cast is needed to pick the Parcelable overload of putParcelable; a map without
            // the key yields an empty bundle.
            bundle.putParcelable("handoverType", (Cart.HandoverType) this.arguments.get("handoverType"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(Cart.HandoverType handoverType) {
            this.arguments.put("handoverType", handoverType);
        }

        public HandoverFragmentArgs build() {
            HandoverFragmentArgs args = new HandoverFragmentArgs();
            // The entries are copied into the new instance, but the HandoverType value is shared
            // by reference.
            args.arguments.putAll(this.arguments);
            return args;
        }
    }
}
