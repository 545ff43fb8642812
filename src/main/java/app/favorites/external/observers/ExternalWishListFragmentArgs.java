/*
 * Moves the single "hash" string between a Bundle and a typed object: fromBundle reads and checks
 * it, toBundle writes it back, and Builder makes an instance from a given value. Every path stores
 * the value in the raw arguments map under "hash", and getHash casts it back to String.
 */
package app.favorites.external.observers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for someone's shared wish list: the list's hash (from a /wish-list/<hash>
 * link). Required; fromBundle throws IllegalArgumentException if it is missing or null.
 */
public class ExternalWishListFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private ExternalWishListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ExternalWishListFragmentArgs fromBundle(Bundle bundle) {
        ExternalWishListFragmentArgs result = new ExternalWishListFragmentArgs();
        // Set before reading, so any class inside the bundle is resolved with this class's loader.
        bundle.setClassLoader(ExternalWishListFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("hash")) {
            throw new IllegalArgumentException("Required argument \"hash\" is missing and does not have an android:defaultValue");
        }
        String hash = bundle.getString("hash");
        if (hash == null) {
            throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("hash", hash);
        return result;
    }

    public String getHash() {
        return (String) this.arguments.get("hash");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Instances from fromBundle or Builder always hold the key, so this check matters only if
        // the public map was changed.
        if (this.arguments.containsKey("hash")) {
            bundle.putString("hash", getHash());
        }
        return bundle;
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(String hash) {
            // Uses the same null check as fromBundle, so both ways of making an instance reject a
            // null hash.
            if (hash == null) {
                throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("hash", hash);
        }

        @SuppressWarnings("unchecked")
        public ExternalWishListFragmentArgs build() {
            ExternalWishListFragmentArgs result = new ExternalWishListFragmentArgs();
            // The entries are copied, so the result gets its own map, separate from the Builder's.
            result.arguments.putAll(this.arguments);
            return result;
        }
    }
}
