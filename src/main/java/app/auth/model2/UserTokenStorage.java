/*
 * Keeps a single auth token as JSON text under the userToken key in shared preferences, using Gson
 * both to write and to read it.
 */
package app.auth.model2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class UserTokenStorage implements AuthStore {
    public final Gson gson;
    public final SharedPreferences preferences;

    public UserTokenStorage(SharedPreferences sharedPreferences, Gson gson) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.preferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public AuthStore.Token getToken() {
        // With no stored value getString gives null, and Gson returns null for null input, so a
        // missing token reads back as null.
        return this.gson.fromJson(this.preferences.getString("userToken", null), AuthStore.Token.class);
    }

    @Override
    public void setToken(AuthStore.Token token) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("userToken", this.gson.toJson(token));
        // commit writes synchronously before returning; clear below does the same after removing
        // the key.
        editor.commit();
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove("userToken");
        editor.commit();
    }
}
