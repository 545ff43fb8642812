package app.navigation.core;

/**
 * Маршрут навигации.
 */
public abstract class Route {

    /**
     * Маршрут с параметрами.
     *
     * @param <TParams> любые данные, которые нужны при переходе.
     */
    public abstract static class ParamsRoute<TParams> extends Route {
        /**
         * Routes define no equals, so two routes with equal params are still unequal objects.
         */
        public final TParams params;

        public ParamsRoute(TParams params) {
            this.params = params;
        }
    }

    /**
     * Маршрут на таб.
     *
     * @param <TScreen> цель на экран
     */
    public abstract static class TabRoute<TScreen> extends Route {
        /**
         * Same shape as ScreenRoute.screen. The subclass chosen, not the field, separates tab
         * routes from screen routes.
         */
        public final TScreen screen;

        public TabRoute(TScreen screen) {
            this.screen = screen;
        }
    }

    /**
     * Маршрут с целью.
     *
     * @param <TScreen> цель перехода.
     */
    public abstract static class ScreenRoute<TScreen> extends Route {
        public final TScreen screen;

        public ScreenRoute(TScreen screen) {
            this.screen = screen;
        }
    }

    /**
     * Маршрут без данных.
     */
    public abstract static class EmptyRoute extends Route {
    }
}
