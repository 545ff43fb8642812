package app.feed.observers;

import i1.m;
import i1.p.c;

import j1.a.j2.d;

import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.presentation.base.BaseViewModel;
import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

/**
 * Publishes each emitted User, then always sends RefreshRequested, RetryRequested and BackPressed
 * to the view model, in that order.
 */
public final class UserObserver implements d {
    public final FeedViewModel viewModel;

    @Override // j1.a.j2.d
    public Object a(Object obj, c continuation) {
        User user = (User) obj;
        this.viewModel.userLiveData.j(user);
        m mVar = m.a;
        BaseViewModel baseViewModel = this.viewModel;
        // These three intents go out on every emission, even when the user is unchanged.
        baseViewModel.processIntent(FeedContract.FeedIntent.RefreshRequested.instance);
        baseViewModel.processIntent(FeedContract.FeedIntent.RetryRequested.instance);
        baseViewModel.processIntent(FeedContract.FeedIntent.BackPressed.instance);
        return mVar;
    }

    public UserObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
