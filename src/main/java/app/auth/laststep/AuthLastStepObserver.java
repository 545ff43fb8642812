/*
 * Observes the last sign-in step's state and, on Ready, asks the main activity to run a batch of
 * navigation commands. The fragment is the source of the navigation event. Any other state value
 * is ignored.
 */
package app.auth.laststep;

import androidx.lifecycle.Observer;
import app.rx.pairing.NavigationEventsKt;
import app.navigation.core.Route;
import app.navigation.TabSelectRoute;
import app.navigation.UnitRoute;
import app.auth.laststep.state.AuthLastStepContract;
import app.main.viewmodel.MainScreenViewModel;


import kotlin.collections.CollectionsKt;

import java.util.Objects;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.auth.laststep.AuthLastStepFragment;

public final class AuthLastStepObserver<T> implements Observer<T> {
    public final AuthLastStepFragment fragment;

    public AuthLastStepObserver(AuthLastStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast assumes the observed LiveData only ever emits AuthLastStepState values;
        // anything else throws ClassCastException.
        AuthLastStepContract.AuthLastStepState authLastStepState = (AuthLastStepContract.AuthLastStepState) t;
        AuthLastStepFragment fragment = this.fragment;
        int i = AuthLastStepFragment.DEFAULT_VALUE;
        // Fails fast with a NullPointerException if the observer was built without a fragment.
        Objects.requireNonNull(fragment);
        // Once the last step is done, the main screen switches to the feed tab.
        if (authLastStepState instanceof AuthLastStepContract.AuthLastStepState.Ready) {
            // The two routes are sent together, in list order: UnitRoute first, then the tab
            // selection with its flag set to true.
            NavigationEventsKt.sendMainActivityNavigationEvent(fragment,
                    new MainScreenViewModel.Event.SeveralCommands(CollectionsKt.listOf(new Route.ParamsRoute[]{UnitRoute.instance, new TabSelectRoute(R.id.feedFragment, true)})));
        }
    }
}
