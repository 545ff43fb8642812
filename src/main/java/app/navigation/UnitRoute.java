/*
 * Data-less route whose params are Kotlin's Unit, with a shared static instance provided for
 * reuse.
 */
package app.navigation;

import app.navigation.core.Route;

import kotlin.Unit;

/**
 * Маршрут без данных.
 */
public final class UnitRoute extends Route.ParamsRoute<Unit> {
    public static final UnitRoute instance = new UnitRoute();

    public UnitRoute() {
        super(Unit.INSTANCE);
    }
}
