package unnamed;

import android.view.View;

import java.util.List;
import java.util.Objects;

import app.rx.pairing.NavigationEventsKt;
import app.rx.pairing.StatefulAdapter;
import app.feed.observers.FeedContract;
import app.main.viewmodel.MainScreenViewModel;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.feed.FeedFragment;

/**
 * Mode 0 takes a User, mode 1 a List for a StatefulAdapter, and mode 2 a FeedEffect. Any other
 * mode throws NullPointerException.
 */
public final class FeedObserver<T> implements d1.q.z<T> {
    public final int mode;
    public final Object target;

    public FeedObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode picks which observed stream this instance handles
    @Override
    public final void a(T t) {
        int i = this.mode;
        boolean showHeader = true;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                } else if (((FeedContract.FeedEffect) t) instanceof FeedContract.FeedEffect.OpenScreenEffect) {
                    FeedFragment feedFragment = (FeedFragment) this.target;
                    i1.w.m[] properties = FeedFragment.kProperties;
                    Objects.requireNonNull(feedFragment);
                    NavigationEventsKt.navigate(feedFragment, new MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment, false, 2));
                }
            } else {
                StatefulAdapter adapter = (StatefulAdapter) this.target;
                // The list is set before b() is called, so b() sees the new contents.
                adapter.e = (List) t;
                adapter.a_5.b();
            }
        } else {
            User user = (User) t;
            FeedFragment feedFragment2 = (FeedFragment) this.target;
            i1.w.m[] properties2 = FeedFragment.kProperties;
            View loginHeader = feedFragment2.findViewByIdCached(R.id.loginHeader);
            i1.s.b.o.d(loginHeader, "loginHeader");
            // The login header is shown only when the emitted user is null. Any non-null user
            // hides it.
            if (user != null) {
                showHeader = false;
            }
            ViewExtensionsKt.setVisible(loginHeader, showHeader, 0, 2);
        }
    }
}
