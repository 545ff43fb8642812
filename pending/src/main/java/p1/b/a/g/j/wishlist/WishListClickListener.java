package p1.b.a.g.j.wishlist;

import android.view.View;

import app.wishlist.viewmodel.WishListContract;

import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListFragment$setupLiveDataObservation$$inlined$observeForResult$1$lambda$1;

/**
 * Turns a click into an EditWishListClicked action for the wish list screen's view model, built
 * from the captured values val$h, val$i and val$j.
 */
public final class WishListClickListener implements View.OnClickListener {
    public final WishListFragment$setupLiveDataObservation$$inlined$observeForResult$1$lambda$1 lambda;

    public WishListClickListener(WishListFragment$setupLiveDataObservation$$inlined$observeForResult$1$lambda$1 lambda) {
        this.lambda = lambda;
    }

    @Override
    public final void onClick(View view) {
        WishListFragment$setupLiveDataObservation$$inlined$observeForResult$1$lambda$1 lambda;
        // A new action object is built on every click.
        this.lambda.val$k.b.getViewModel().handleEvent(new WishListContract.Action.EditWishListClicked((lambda = this.lambda).val$h, lambda.val$i, lambda.val$j));
    }
}
