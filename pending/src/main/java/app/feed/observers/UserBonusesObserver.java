package app.feed.observers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;
import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

/**
 * Stores each emitted UserBonuses in userBonuses before calling rebuildContent, so the rebuild
 * sees it. A null value passes straight through.
 */
public final class UserBonusesObserver implements FlowCollector<Object> {
    public final FeedViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        UserBonuses bonuses = (UserBonuses) obj;
        FeedViewModel feedViewModel = this.viewModel;
        feedViewModel.userBonuses = bonuses;
        feedViewModel.rebuildContent();
        return Unit.INSTANCE;
    }

    public UserBonusesObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
