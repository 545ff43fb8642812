package app.favorites.ui.click;

import android.view.View;

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract;

import ru.pelvelor.eldo.presentation.favorites.common.view.FavoritesView;

/**
 * On click, sends FavoritesChangeWishListClicked to the owner view's view model. The event carries
 * the authorized state's productId, a fixed title and wish list id 0.
 */
public final class WishListAuthorizeClickListener implements View.OnClickListener {
    public final FavoritesView<?> owner;
    /**
     * Stored state; its productId is read only when a click happens.
     */
    public final FavoritesContract.FavoritesState.FavoritesAuthorized event;

    public WishListAuthorizeClickListener(FavoritesView<?> ownerInstance, FavoritesContract.FavoritesState.FavoritesAuthorized event) {
        this.owner = ownerInstance;
        this.event = event;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The title and the id 0L are constants here, whereas WishListObserveClickListener
        // forwards the values it was built with.
        this.owner.getViewModel().handleEvent(new FavoritesContract.FavoritesEvent.FavoritesChangeWishListClicked(this.event.productId, "\u041c\u043e\u0451 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", 0L));
    }
}
