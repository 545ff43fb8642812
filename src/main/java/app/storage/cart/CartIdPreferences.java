/*
 * Persists the anonymous cart id in SharedPreferences under a single key. A read returns null when
 * nothing is saved, and clear removes only this key, leaving other preferences untouched.
 */
package app.storage.cart;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class CartIdPreferences implements CartIdStore {
    public final SharedPreferences preferences;
    private final String ANONYMOUS_CART_ID_KEY = "anonymousCartId";

    public CartIdPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override // app.storage.cart.CartIdStore
    public String getAnonymousCartId() {
        return this.preferences.getString(this.ANONYMOUS_CART_ID_KEY, null);
    }

    @Override // app.storage.cart.CartIdStore
    public void setAnonymousCartId(String anonymousCartId) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following read sees the new id. Passing null removes the key.
        this.preferences.edit().putString(this.ANONYMOUS_CART_ID_KEY, anonymousCartId).apply();
    }

    @Override // app.storage.core.Clearable
    public void clear() {
        this.preferences.edit().remove(this.ANONYMOUS_CART_ID_KEY).apply();
    }
}
