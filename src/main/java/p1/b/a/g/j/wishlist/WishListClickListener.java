/*
 * Click handler that captures a wish list's title, id and a product id when it is built. On each
 * click it sends them, in that order, as an EditWishListClicked event to the fragment's view
 * model.
 */
package p1.b.a.g.j.wishlist;

import android.view.View;

import app.wishlist.viewmodel.WishListContract;

import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListFragment;

public final class WishListClickListener implements View.OnClickListener {
    public final WishListFragment fragment;
    public final String newWishListTitle;
    public final long newWishListId;
    public final long productId;

    public WishListClickListener(WishListFragment fragment, String newWishListTitle, long newWishListId, long productId) {
        this.fragment = fragment;
        this.newWishListTitle = newWishListTitle;
        this.newWishListId = newWishListId;
        this.productId = productId;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched from the fragment at click time, not at construction.
        this.fragment.getViewModel().handleEvent(new WishListContract.WishListEvent.EditWishListClicked(this.newWishListTitle, this.newWishListId, this.productId));
    }
}
