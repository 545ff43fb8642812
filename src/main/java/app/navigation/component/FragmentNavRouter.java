/*
 * Router bound to a fragment. It passes the fragment and its child fragment manager to the base
 * router and exposes the NavController found for that fragment.
 */
package app.navigation.component;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ru.pelvelor.eldo.router.navcomponent.router.NavigationComponentRouter;

public final class FragmentNavRouter extends NavigationComponentRouter {

    public final Bundle arguments;
    public final NavController navController;

    public FragmentNavRouter(@NonNull Fragment fragment, @NonNull Bundle arguments) {
        super(fragment, fragment.getChildFragmentManager());
        this.arguments = arguments;
        NavController navController = NavHostFragment.findNavController(fragment);
        // re-apply the current graph with the given start arguments
        if (!arguments.isEmpty()) {
            navController.setGraph(navController.getGraph(), arguments);
        }
        this.navController = navController;
    }

    @Override
    public NavController getNavController() {
        return navController;
    }
}
