/*
 * Route that switches to a tab by resource id and carries a toRoot flag. Both values travel in a
 * Params that compares and hashes by value.
 */
package app.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.navigation.core.Route;

/**
 * Переключение таба.
 */
public final class TabSelectRoute extends Route.ParamsRoute<TabSelectRoute.Params> {

    public TabSelectRoute(@IdRes int tabId, boolean toRoot) {
        super(new Params(tabId, toRoot));
    }

    public static final class Params {
        public final @IdRes int tabId;
        public final boolean toRoot;

        public Params(@IdRes int tabId, boolean toRoot) {
            this.tabId = tabId;
            this.toRoot = toRoot;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Params)) return false;
            Params that = (Params) o;
            return tabId == that.tabId &&
                    toRoot == that.toRoot;
        }

        @Override
        public int hashCode() {
            // The hash is tabId times 31, plus 1 when toRoot is set. For tabId 5 with toRoot true
            // that is 156, and large ids simply wrap around in int arithmetic.
            int result = tabId;
            result = 31 * result + (toRoot ? 1 : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Params(tabId=" + tabId + ", toRoot=" + toRoot + ")";
        }
    }
}
