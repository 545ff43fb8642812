/*
 * Casts each value passed to a to UserBonuses, stores it in the view model's userBonuses field and
 * calls rebuildContent; it writes a different field from DeliveryObserver, which stores
 * bonusesDetails.
 */
package app.feed.observers;

import i1.m;
import i1.p.c;

import j1.a.j2.d;

import ru.pelvelor.eldo.domain.model.user.UserBonuses;
import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

public final class UserBonusesObserver implements d {
    public final FeedViewModel viewModel;

    @Override // j1.a.j2.d
    public Object a(Object obj, c continuation) {
        UserBonuses bonuses = (UserBonuses) obj;
        FeedViewModel feedViewModel = this.viewModel;
        // Assigned before the rebuild so rebuildContent runs with these bonuses.
        feedViewModel.userBonuses = bonuses;
        feedViewModel.rebuildContent();
        return m.a;
    }

    public UserBonusesObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
