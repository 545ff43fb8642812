/*
 * Observer that puts each emitted wish-list list into the favorites fragment's adapter and has the
 * activity rebuild its options menu.
 */
package app.favorites.list.ui;

import androidx.lifecycle.Observer;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;


import java.util.List;

import ru.pelvelor.eldo.presentation.favorites.favoriteslist.FavoritesFragment;

public final class WishListsObserver<T> implements Observer<T> {
    public final FavoritesFragment fragment;

    @Override
    public void onChanged(Object it) {
        List wishLists = (List) it;
        // Invalidating makes the options menu be prepared again, so it can reflect the new list;
        // requireActivity throws if the fragment is detached.
        this.fragment.requireActivity().invalidateOptionsMenu();
        FavoritesFragment fragment = this.fragment;
        ListDelegationAdapter adapter = (ListDelegationAdapter) fragment.getAdapterLazy().getValue();
        // replace the adapter items and signal the change
        adapter.setItems(wishLists);
        // A full data-set notification redraws every row, since no per-item difference is
        // computed.
        adapter.notifyDataSetChanged();
    }

    public WishListsObserver(FavoritesFragment fragment) {
        this.fragment = fragment;
    }
}
