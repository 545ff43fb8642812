package app.favorites.ui.click;

import android.view.View;

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract;

import ru.pelvelor.eldo.presentation.favorites.common.view.FavoritesView;

/**
 * On click, hands the FavoritesDismissed singleton to the owner view's view model. The clicked
 * view is ignored, and the owner is the only state kept.
 */
public final class WishListNotAuthorizedClickListener implements View.OnClickListener {
    public final FavoritesView<?> owner;

    public WishListNotAuthorizedClickListener(FavoritesView<?> ownerInstance) {
        this.owner = ownerInstance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every click sends the same INSTANCE, so the view model gets no click-specific data.
        this.owner.getViewModel().handleEvent(FavoritesContract.FavoritesEvent.FavoritesDismissed.INSTANCE);
    }
}
