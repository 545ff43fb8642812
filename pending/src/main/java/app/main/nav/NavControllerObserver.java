package app.main.nav;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import d1.q.z;
import d1.t.h;

import ru.pelvelor.eldo.presentation.main.router.MainNavComponentRouter;

/**
 * Следим за изменениями в навигационном контроллере.
 *
 * Добавляем в контроллер слушатель изменения дестинации.
 */
public final class NavControllerObserver<T> implements z {
    public final MainNavComponentRouter router;
    public final BottomNavigationView bottomNavigationView;
    
    @java.lang.Override()
    public void a(Object t) {
        NavController controller = (NavController) t;
        // The router always takes the latest controller, including null. A listener is attached
        // only to a non-null controller.
        router.navController = controller;
        if (controller != null) {
            NavDestinationListener listener = new NavDestinationListener(this);
            // Сразу сообщаем слушателю о текущей дестинации
            if (!controller.h.isEmpty()) {
                // The last entry of controller.h is the current one. When h is empty, no initial
                // call is made and the tab bar changes only on the next destination.
                h entry = controller.h.peekLast();
                listener.a(controller, entry.h, entry.i);
            }
            // Added after the manual call, so the current destination is not reported twice.
            controller.l_2.add(listener);
        }
    }
    
    public NavControllerObserver(MainNavComponentRouter router, BottomNavigationView bottomNavigationView) {
        super();
        this.router = router;
        this.bottomNavigationView = bottomNavigationView;
    }
}
