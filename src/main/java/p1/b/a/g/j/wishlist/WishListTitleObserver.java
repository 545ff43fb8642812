/*
 * Observer that sets each emitted string as the toolbar title in the fragment's view, looking the
 * toolbar up on every change.
 */
package p1.b.a.g.j.wishlist;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;


import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListFragment;

public final class WishListTitleObserver<T> implements Observer {
    public final WishListFragment fragment;

    public WishListTitleObserver(WishListFragment wishListFragment) {
        this.fragment = wishListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        String title = (String) obj;
        // requireView throws IllegalStateException when the fragment has no view.
        Toolbar toolbar = this.fragment.requireView().findViewById(R.id.toolbar);
        toolbar.setTitle(title);
    }
}
