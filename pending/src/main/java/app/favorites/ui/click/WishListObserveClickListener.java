package app.favorites.ui.click;

import android.view.View;

import app.favorites.wishlist.contract.FavoritesContract;

import ru.pelvelor.eldo.presentation.favorites.common.view.FavoritesView$onCreate$$inlined$observeForResult$1$lambda$1;

/**
 * On click, forwards the owner's product id, wish list title and id unchanged. They are read from
 * the owner at click time.
 */
public final class WishListObserveClickListener implements View.OnClickListener {
    public final FavoritesView$onCreate$$inlined$observeForResult$1$lambda$1 owner;

    public WishListObserveClickListener(FavoritesView$onCreate$$inlined$observeForResult$1$lambda$1 ownerInstance) {
        this.owner = ownerInstance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.view.viewModel.getContract().dispatch(new FavoritesContract.FavoritesEvent.FavoritesChangeWishListClicked(this.owner.productId, this.owner.wishListTitle, this.owner.wishListId));
    }
}
