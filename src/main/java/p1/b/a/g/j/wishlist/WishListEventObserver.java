/*
 * Observer of wish-list effects that turns each effect into a UI action on the fragment.
 * ShowSnackBar produces a snackbar and ShowEmptyState starts the educational animation, while any
 * other value is ignored.
 */
package p1.b.a.g.j.wishlist;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.wishlist.viewmodel.WishListContract;

import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListFragment;

public final class WishListEventObserver<T> implements Observer {
    public final WishListFragment fragment;

    public WishListEventObserver(WishListFragment wishListFragment) {
        this.fragment = wishListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        WishListContract.WishListEffect presenterEvent = (WishListContract.WishListEffect) obj;
        WishListFragment wishListFragment = this.fragment;
        // Throws NullPointerException at once if the observer was built without a fragment.
        Objects.requireNonNull(wishListFragment);
        if (presenterEvent instanceof WishListContract.WishListEffect.ShowSnackBar) {
            // The effect carries a string resource id, resolved here against the fragment's
            // resources; the identity lambda leaves the snackbar as built.
            String string = wishListFragment.getString(((WishListContract.WishListEffect.ShowSnackBar) presenterEvent).stringResId);
            ViewExtensionsKt.showSnackBar(wishListFragment, string, snackbar -> snackbar);
        } else if (presenterEvent instanceof WishListContract.WishListEffect.ShowEmptyState) {
            // The educational swipe animation runs in the fragment's lifecycle scope.
            wishListFragment.showEducationalAnimation();
        }
    }
}
