/*
 * Navigation destinations: an abstract root with two abstract branches, each branch holding
 * stateless leaf routes exposed through static instance fields. Leaf and branch constructors pass
 * null as the marker argument, which serves only to select the one-argument constructor chain up
 * to Route.
 */
package app.navigation.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Route {

    public static abstract class PrimaryRoute extends Route {
        public static final class HomeRoute extends PrimaryRoute {
            /**
             * Each leaf exposes one shared instance, but its public constructor still allows more;
             * since no route overrides equals, separately built instances compare unequal, so use
             * the static instance.
             */
            public static final HomeRoute instance = new HomeRoute();

            public HomeRoute() {
                super(null);
            }
        }

        public static final class CatalogRoute extends PrimaryRoute {
            public static final CatalogRoute instance = new CatalogRoute();

            public CatalogRoute() {
                super(null);
            }
        }

        public static final class CartRoute extends PrimaryRoute {
            public static final CartRoute instance = new CartRoute();

            public CartRoute() {
                super(null);
            }
        }

        public static final class ProfileRoute extends PrimaryRoute {
            public static final ProfileRoute instance = new ProfileRoute();

            public ProfileRoute() {
                super(null);
            }
        }

        /**
         * The marker argument is ignored; this constructor exists only to chain to Route's
         * one-argument constructor.
         */
        public PrimaryRoute(DefaultConstructorMarker marker) {
            super(null);
        }
    }

    /**
     * Mirrors the primary branch, with the same marker chaining and the same shared-instance
     * pattern for its three leaves.
     */
    public static abstract class SecondaryRoute extends Route {
        public static final class DetailsRoute extends SecondaryRoute {
            public static final DetailsRoute instance = new DetailsRoute();

            public DetailsRoute() {
                super(null);
            }
        }

        public static final class SettingsRoute extends SecondaryRoute {
            public static final SettingsRoute instance = new SettingsRoute();

            public SettingsRoute() {
                super(null);
            }
        }

        public static final class HelpRoute extends SecondaryRoute {
            public static final HelpRoute instance = new HelpRoute();

            public HelpRoute() {
                super(null);
            }
        }

        public SecondaryRoute(DefaultConstructorMarker marker) {
            super(null);
        }
    }

    // Constructor taking the marker, used by the subclasses above
    public Route(DefaultConstructorMarker marker) {}

    public Route() {}
}
