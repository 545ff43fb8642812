/*
 * Route that wraps a single Intent in Params. Params compares, hashes and prints by that intent,
 * so the params of two routes can be matched by content.
 */
package app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.navigation.core.Route;

/**
 * Маршрут с интентом.
 */
public final class IntentRoute extends Route.ParamsRoute<IntentRoute.Params> {

    public IntentRoute(@NonNull Params params) {
        super(params);
    }

    public static final class Params {
        public final Intent intent;

        public Params(@NonNull Intent intent) {
            this.intent = intent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Params)) return false;
            Params that = (Params) o;
            // Null-safe comparison: two Params with null intents are equal, and otherwise the
            // intent's own equals decides.
            return kotlin.jvm.internal.Intrinsics.areEqual(intent, that.intent);
        }

        @Override
        public int hashCode() {
            // A null intent hashes to 0, which matches the null case of equals.
            return intent != null ? intent.hashCode() : 0;
        }

        @NonNull
        @Override
        public String toString() {
            return "Params(intent=" + intent + ")";
        }
    }
}
