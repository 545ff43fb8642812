package p1.b.a.g.j.wishlist;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import i1.s.b.o;

import kotlin.reflect.KProperty;

import java.util.Objects;

import app.wishlist.viewmodel.WishListContract;

import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListFragment;
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListFragment$handlePresenterEvent$1;

/**
 * Handles one-off presenter events. ShowMessage shows a snackbar, NavigateBack launches work in
 * the lifecycle scope, and any other event type is ignored.
 */
public final class WishListEventObserver<T> implements Observer {
    public final WishListFragment fragment;

    public WishListEventObserver(WishListFragment wishListFragment) {
        this.fragment = wishListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        WishListContract.PresenterEvent presenterEvent = (WishListContract.PresenterEvent) obj;
        WishListFragment wishListFragment = this.fragment;
        o.d(presenterEvent, "it");
        KProperty[] properties = WishListFragment.delegatedProperties;
        // A null fragment fails here with NullPointerException before any event is handled.
        Objects.requireNonNull(wishListFragment);
        if (presenterEvent instanceof WishListContract.PresenterEvent.ShowMessage) {
            // An id that doesn't resolve to a string resource makes getString throw
            // Resources.NotFoundException.
            String string = wishListFragment.getString(((WishListContract.PresenterEvent.ShowMessage) presenterEvent).stringResId);
            o.d(string, "getString(presenterEvent.stringResId)");
            ViewExtensionsKt.showSnackBar$default(wishListFragment, string, null, 2);
        } else if (presenterEvent instanceof WishListContract.PresenterEvent.NavigateBack) {
            // Handle the navigation in the fragment's lifecycle scope.
            i1.w.s.a.q.m.b1.a.w0(LifecycleOwnerKt.getLifecycleScope(wishListFragment), null, null, new WishListFragment$handlePresenterEvent$1(wishListFragment, null), 3, null);
        }
    }
}
