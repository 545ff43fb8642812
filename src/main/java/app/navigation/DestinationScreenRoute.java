package app.navigation;

import androidx.annotation.NonNull;

import app.navigation.core.NavigationDestination;
import app.navigation.core.Route;

/**
 * Route to a navigation destination in a tab.
 */
public final class DestinationScreenRoute extends Route.TabRoute<NavigationDestination> {
    /**
     * Same destination as DestinationRoute; only the TabRoute base sets it apart.
     */
    public DestinationScreenRoute(@NonNull NavigationDestination destination) {
        super(destination);
    }
}
