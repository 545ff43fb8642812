/*
 * Screen route whose target, held as screen, also supplies a destination id, a singleTop flag and
 * optional NavOptions.
 */
package app.navigation;

import androidx.annotation.NonNull;

import app.navigation.core.NavigationDestination;
import app.navigation.core.Route;

/**
 * Route to a navigation destination.
 */
public final class DestinationRoute extends Route.ScreenRoute<NavigationDestination> {
    public DestinationRoute(@NonNull NavigationDestination destination) {
        super(destination);
    }
}
