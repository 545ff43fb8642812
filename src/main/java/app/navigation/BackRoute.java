/*
 * Back-navigation route without data, exposed as one shared static instance.
 */
package app.navigation;

import app.navigation.core.Route;

/**
 * Маршрут назад.
 */
public final class BackRoute extends Route.EmptyRoute {
    public static final BackRoute instance = new BackRoute();
}
