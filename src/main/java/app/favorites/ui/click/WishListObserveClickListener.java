package app.favorites.ui.click;

import android.view.View;

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract;

import ru.pelvelor.eldo.presentation.favorites.common.view.FavoritesView;

/**
 * On click, forwards the product id, wish list title and id it was built with, unchanged, to the
 * owner's contract.
 */
public final class WishListObserveClickListener implements View.OnClickListener {
    public final FavoritesView<?> owner;
    public final Long productId;
    public final String wishListTitle;
    public final long wishListId;

    public WishListObserveClickListener(FavoritesView<?> ownerInstance, Long productId, String wishListTitle, long wishListId) {
        this.owner = ownerInstance;
        this.productId = productId;
        this.wishListTitle = wishListTitle;
        this.wishListId = wishListId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.getViewModel().handleEvent(new FavoritesContract.FavoritesEvent.FavoritesChangeWishListClicked(this.productId, this.wishListTitle, this.wishListId));
    }
}
