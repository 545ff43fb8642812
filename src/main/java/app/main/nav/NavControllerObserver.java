package app.main.nav;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavBackStackEntry;

import ru.pelvelor.eldo.presentation.main.router.MainNavComponentRouter;

/**
 * Следим за изменениями в навигационном контроллере.
 *
 * Добавляем в контроллер слушатель изменения дестинации.
 */
public final class NavControllerObserver<T> implements Observer {
    public final MainNavComponentRouter router;
    public final BottomNavigationView bottomNavigationView;
    
    @java.lang.Override()
    public void onChanged(Object t) {
        NavController controller = (NavController) t;
        // The router always takes the latest controller, including null. A listener is attached
        // only to a non-null controller.
        router.setNavController(controller);
        if (controller != null) {
            NavDestinationListener listener = new NavDestinationListener(this);
            // Сразу сообщаем слушателю о текущей дестинации
            NavBackStackEntry entry = controller.getCurrentBackStackEntry();
            if (entry != null) {
                // The current back stack entry; with an empty back stack no initial call is made
                // and the tab bar changes only on the next destination.
                listener.onDestinationChanged(controller, entry.getDestination(), entry.getArguments());
            }
            // Added after the manual call, so the current destination is not reported twice.
            controller.addOnDestinationChangedListener(listener);
        }
    }
    
    public NavControllerObserver(MainNavComponentRouter router, BottomNavigationView bottomNavigationView) {
        super();
        this.router = router;
        this.bottomNavigationView = bottomNavigationView;
    }
}
