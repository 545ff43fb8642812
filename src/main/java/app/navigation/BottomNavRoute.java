/*
 * Route that carries a BottomNavigationView and an Intent in its Params object. Params compares
 * and hashes by content, so two Params built from the same view and intent are equal, while the
 * route class itself inherits equality from Route.
 */
package app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.navigation.core.Route;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Переключение таба через нижнюю навигацию.
 */
public final class BottomNavRoute extends Route.ParamsRoute<BottomNavRoute.Params> {

    public BottomNavRoute(@NonNull Params params) {
        super(params);
    }

    public static final class Params {
        public final BottomNavigationView bottomNavigationView;
        public final Intent intent;

        public Params(@NonNull BottomNavigationView bottomNavigationView, @NonNull Intent intent) {
            this.bottomNavigationView = bottomNavigationView;
            this.intent = intent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Params)) return false;
            Params that = (Params) o;
            // Both fields go through Kotlin's null-safe areEqual, which treats two nulls as equal
            // and otherwise delegates to equals.
            return kotlin.jvm.internal.Intrinsics.areEqual(bottomNavigationView, that.bottomNavigationView) &&
                    kotlin.jvm.internal.Intrinsics.areEqual(intent, that.intent);
        }

        @Override
        public int hashCode() {
            // Combines the field hashes with the usual 31 multiplier, and a null field counts as
            // 0, so equal Params always give equal hashes.
            int result = bottomNavigationView != null ? bottomNavigationView.hashCode() : 0;
            result = 31 * result + (intent != null ? intent.hashCode() : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Params(bottomNavigationView=" + bottomNavigationView + ", intent=" + intent + ")";
        }
    }
}
