package app.favorites.ui.click;

import android.view.View;

import app.favorites.wishlist.contract.FavoritesContract;

import ru.pelvelor.eldo.presentation.favorites.common.view.FavoritesView$handleWishListNotAuthorized$1;

/**
 * On click, dispatches the shared FavoritesDismissed event through the owner's contract. The
 * clicked view is ignored.
 */
public final class WishListNotAuthorizedClickListener implements View.OnClickListener {
    public final FavoritesView$handleWishListNotAuthorized$1 owner;

    public WishListNotAuthorizedClickListener(FavoritesView$handleWishListNotAuthorized$1 ownerInstance) {
        this.owner = ownerInstance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.view.getContract().dispatch(FavoritesContract.FavoritesEvent.FavoritesDismissed.INSTANCE);
    }
}
