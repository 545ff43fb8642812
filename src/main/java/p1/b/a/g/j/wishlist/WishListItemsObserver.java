/*
 * Observer of wish-list items that replaces the fragment adapter's items with each emitted list
 * and redraws the adapter in full. It then toggles the list view and the empty-state layout
 * according to whether that list is empty.
 */
package p1.b.a.g.j.wishlist;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;



import java.util.List;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListFragment;
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListPagedListDelegationAdapter;

public final class WishListItemsObserver<T> implements Observer {
    public final WishListFragment fragment;

    public WishListItemsObserver(WishListFragment wishListFragment) {
        this.fragment = wishListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List list = (List) obj;
        WishListFragment wishListFragment = this.fragment;
        WishListPagedListDelegationAdapter adapter = wishListFragment.getAdapter();
        // The items must be set before the notify call below, or the redraw would use the old
        // list.
        adapter.setItems(list);
        // Notify the adapter's observers that the data set changed.
        adapter.notifyDataSetChanged();
        // Show either the list or the empty state.
        RecyclerView recyclerView = wishListFragment.requireView().findViewById(R.id.recyclerView);
        // The two setVisibility calls receive opposite conditions from list.isEmpty(), with GONE
        // passed to both.
        ViewExtensionsKt.setVisibility(recyclerView, !list.isEmpty(), android.view.View.GONE);
        // requireView throws IllegalStateException if the fragment has no view, so values must
        // only arrive while the view exists.
        ConstraintLayout constraintLayout = wishListFragment.requireView().findViewById(R.id.emptyWishListLayout);
        ViewExtensionsKt.setVisibility(constraintLayout, list.isEmpty(), android.view.View.GONE);
    }
}
