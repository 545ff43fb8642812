package app.feed.observers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.user.account.UserBonusesDetails;

import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

/**
 * Stores each emitted UserBonusesDetails in bonusesDetails, then calls rebuildContent, so the
 * rebuild works with the new details.
 */
public final class DeliveryObserver implements FlowCollector<Object> {
    public final FeedViewModel viewModel;

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        UserBonusesDetails userBonusesDetails = (UserBonusesDetails) obj;
        FeedViewModel feedViewModel = this.viewModel;
        feedViewModel.bonusesDetails = userBonusesDetails;
        feedViewModel.rebuildContent();
        return Unit.INSTANCE;
    }

    public DeliveryObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
