/*
 * Data-less home route whose params are always Kotlin's Unit, with a shared static instance.
 */
package app.navigation;

import app.navigation.core.Route;

import kotlin.Unit;

public final class HomeRoute extends Route.ParamsRoute<Unit> {
    public static final HomeRoute instance = new HomeRoute();

    public HomeRoute() {
        super(Unit.INSTANCE);
    }
}
