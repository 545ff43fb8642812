package app.auth.model2;

import android.content.SharedPreferences;

import i1.s.b.o;

import v0.g.e.j;

/**
 * Keeps the token as one JSON string under the "userToken" key. getToken, setToken and clear must
 * all use this same key.
 */
public final class UserTokenStorage implements AuthStore {
    public final j gson;
    public final SharedPreferences preferences;

    public UserTokenStorage(SharedPreferences sharedPreferences, j gson) {
        o.e(sharedPreferences, "sharedPreferences");
        o.e(gson, "gson");
        this.preferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public AuthStore.Token getToken() {
        // Reads the key that setToken writes. A missing entry reaches the parser as null.
        return this.gson.e(this.preferences.getString("userToken", null), AuthStore.Token.class);
    }

    @Override
    public void setToken(AuthStore.Token token) {
        SharedPreferences.Editor editor = this.preferences.edit();
        o.b(editor, "editor");
        editor.putString("userToken", this.gson.j(token));
        // commit writes synchronously, so the change is stored before the method returns.
        editor.commit();
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = this.preferences.edit();
        o.b(editor, "editor");
        editor.remove("userToken");
        editor.commit();
    }
}
