package app.main.nav;

import android.os.Bundle;

import androidx.navigation.NavController;

import d1.t.l;

import app.navigation.NavDirection;

import ru.pelvelor.eldo.extension.ViewExtensionsKt;

/**
 * Следим за изменениями в дестинации навигационного контроллера.
 *
 * Меняем состояние таббара.
 */
public final class NavDestinationListener implements NavController.b {
    public final NavControllerObserver observer;
    
    /**
     * Runs on every destination change, and once on registration from NavControllerObserver for
     * the current destination.
     */
    @java.lang.Override()
    public final void a(@org.jetbrains.annotations.NotNull()
    NavController controller, @org.jetbrains.annotations.NotNull()
    l destination, @org.jetbrains.annotations.Nullable()
    Bundle bundle) {
        // The bottom navigation is hidden only when destination.i_3 is listed in
        // tabBarHiddenDestinations, and shown for every other destination.
        ViewExtensionsKt.setVisible(observer.bottomNavigationView, !NavDirection.Companion.tabBarHiddenDestinations.contains(destination.i_3), 8);
    }
    
    public NavDestinationListener(NavControllerObserver observer) {
        super();
        this.observer = observer;
    }
}
