/*
 * Casts each value passed to a to UserBonusesDetails, stores it in the view model's bonusesDetails
 * field and then calls rebuildContent, the same shape as the list observers in this package.
 */
package app.feed.observers;

import i1.m;
import i1.p.c;

import j1.a.j2.d;

import app.user.account.UserBonusesDetails;

import ru.pelvelor.eldo.presentation.feed.viewmodel.FeedViewModel;

public final class DeliveryObserver implements d {
    public final FeedViewModel viewModel;

    @Override // j1.a.j2.d
    public Object a(Object obj, c continuation) {
        // Any other type fails this cast with ClassCastException before the view model is touched.
        UserBonusesDetails userBonusesDetails = (UserBonusesDetails) obj;
        FeedViewModel feedViewModel = this.viewModel;
        feedViewModel.bonusesDetails = userBonusesDetails;
        feedViewModel.rebuildContent();
        return m.a;
    }

    public DeliveryObserver(FeedViewModel feedViewModel) {
        this.viewModel = feedViewModel;
    }
}
