package app.favorites.list.ui;

import d1.q.z;

import i1.s.b.o;

import java.util.List;

import ru.pelvelor.eldo.presentation.favorites.favoriteslist.FavoritesFragment;

/**
 * On each wish-list emission, rebuilds the options menu, then swaps the new list into the adapter
 * and signals the change.
 */
public final class WishListsObserver<T> implements z {
    public final FavoritesFragment fragment;

    @Override
    public void a(Object it) {
        List wishLists = (List) it;
        this.fragment.r0().invalidateOptionsMenu();
        FavoritesFragment fragment = this.fragment;
        o.d(wishLists, "wishLists");
        // The adapter is lazy, so the first emission creates it.
        v0.i.a.e adapter = (v0.i.a.e) fragment.adapterLazy.getValue();
        // replace the adapter items and signal the change
        adapter.e = wishLists;
        adapter.a_5.b();
    }

    public WishListsObserver(FavoritesFragment fragment) {
        this.fragment = fragment;
    }
}
