package app.main.nav;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.navigation.NavDestination;

import app.navigation.NavDirection;

import ru.pelvelor.eldo.extension.ViewExtensionsKt;

/**
 * Следим за изменениями в дестинации навигационного контроллера.
 *
 * Меняем состояние таббара.
 */
public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final NavControllerObserver observer;
    
    /**
     * Runs on every destination change, and once on registration from NavControllerObserver for
     * the current destination.
     */
    @java.lang.Override()
    public final void onDestinationChanged(@org.jetbrains.annotations.NotNull()
    NavController controller, @org.jetbrains.annotations.NotNull()
    NavDestination destination, @org.jetbrains.annotations.Nullable()
    Bundle bundle) {
        // The bottom navigation is hidden only when the destination's id is listed in
        // fragmentIds, and shown for every other destination.
        ViewExtensionsKt.setVisibility(observer.bottomNavigationView, !NavDirection.Companion.fragmentIds.contains(destination.getId()), 8);
    }
    
    public NavDestinationListener(NavControllerObserver observer) {
        super();
        this.observer = observer;
    }
}
