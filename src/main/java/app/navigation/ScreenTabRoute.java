/*
 * Route to a screen inside a tab. The constructor bundles the tab's resource id and the
 * NavDirection target into one Params, and Params has value equality, so routes to the same tab
 * and screen carry equal params.
 */
package app.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.navigation.core.Route;

/**
 * Переход на экран в табе.
 */
public final class ScreenTabRoute extends Route.ParamsRoute<ScreenTabRoute.Params> {

    public ScreenTabRoute(@IdRes int tabId, @NonNull NavDirection screen) {
        super(new Params(tabId, screen));
    }

    public static final class Params {
        public final @IdRes int tabId;
        public final NavDirection screen;

        public Params(@IdRes int tabId, @NonNull NavDirection screen) {
            this.tabId = tabId;
            this.screen = screen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Params)) return false;
            Params that = (Params) o;
            return tabId == that.tabId &&
                    kotlin.jvm.internal.Intrinsics.areEqual(screen, that.screen);
        }

        @Override
        public int hashCode() {
            // Starts from tabId and folds in the screen hash with 31. For example, tabId 3 with a
            // null screen gives 31*3+0 = 93.
            int result = tabId;
            result = 31 * result + (screen != null ? screen.hashCode() : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Params(tabId=" + tabId + ", screen=" + screen + ")";
        }
    }
}
