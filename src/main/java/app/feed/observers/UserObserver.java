/*
 * Collects users from a flow for the feed view model: each emitted User is written to the view
 * model's user LiveData, then three intents go to the view model's handleEvent in a fixed order,
 * RefreshRequested, RetryRequested and BackPressed.
 */
package app.feed.observers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.domain.model.user.User;
import ru.pelvelor.eldo.presentation.base.BaseViewModel;
import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

public final class UserObserver implements FlowCollector<Object> {
    public final FeedViewModel viewModel;

    @Override // FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        User user = (User) obj;
        // LiveData.setValue must run on the main thread, so emit has to be called there.
        this.viewModel.getUserLiveData().setValue(user);
        Unit mVar = Unit.INSTANCE;
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.handleEvent(FeedContract.FeedIntent.RefreshRequested.INSTANCE);
        baseViewModel.handleEvent(FeedContract.FeedIntent.RetryRequested.INSTANCE);
        baseViewModel.handleEvent(FeedContract.FeedIntent.BackPressed.INSTANCE);
        return mVar;
    }

    public UserObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
