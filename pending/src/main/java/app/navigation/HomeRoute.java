package app.navigation;

import app.navigation.core.Route;

import i1.m;

public final class HomeRoute extends Route.ParamsRoute<m> {
    public static final HomeRoute instance = new HomeRoute();

    public HomeRoute() {
        super(m.a);
    }
}
