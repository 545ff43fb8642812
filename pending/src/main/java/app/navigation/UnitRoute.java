package app.navigation;

import app.navigation.core.Route;

import i1.m;

/**
 * Маршрут без данных.
 */
public final class UnitRoute extends Route.ParamsRoute<m> {
    /**
     * The constructor stays public, so identity checks against instance miss other copies.
     */
    public static final UnitRoute instance = new UnitRoute();

    public UnitRoute() {
        super(m.a);
    }
}
