/*
 * Routes three observed streams to the feed UI, with the mode given at construction picking the
 * branch and the casts. Mode 0 hides the FeedFragment's loginHeader once a User is present. Mode 1
 * replaces a StatefulAdapter's items and refreshes the whole list. Mode 2 sends a tab switch to
 * the catalog screen on OpenScreenEffect. Other modes throw NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.rx.pairing.NavigationEventsKt;
import app.rx.pairing.StatefulAdapter;
import app.feed.observers.FeedContract;
import app.main.viewmodel.MainScreenViewModel;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.feed.FeedFragment;

public final class FeedObserver<T> implements Observer<T> {
    public final int mode;
    public final Object target;

    public FeedObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode picks which observed stream this instance handles
    @Override
    public final void onChanged(T t) {
        int i = this.mode;
        // Defaults to true so that a null user keeps the login header visible; any non-null User
        // flips it to false and the header goes GONE.
        boolean showHeader = true;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                } else if (((FeedContract.FeedEffect) t) instanceof FeedContract.FeedEffect.OpenScreenEffect) {
                    FeedFragment feedFragment = (FeedFragment) this.target;
                    Objects.requireNonNull(feedFragment);
                    NavigationEventsKt.sendMainActivityNavigationEvent(feedFragment, new MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment, false, 2));
                }
            } else {
                StatefulAdapter adapter = (StatefulAdapter) this.target;
                adapter.setItems((List) t);
                adapter.notifyDataSetChanged();
            }
        } else {
            User user = (User) t;
            FeedFragment feedFragment2 = (FeedFragment) this.target;
            View loginHeader = feedFragment2._$_findCachedViewById(R.id.loginHeader);
            Intrinsics.checkNotNullExpressionValue(loginHeader, "loginHeader");
            if (user != null) {
                showHeader = false;
            }
            ViewExtensionsKt.setVisibility(loginHeader, showHeader, View.GONE);
        }
    }
}
