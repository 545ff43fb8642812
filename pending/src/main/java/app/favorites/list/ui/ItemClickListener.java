package app.favorites.list.ui;

import android.view.View;

import favorites.wishlist.model.FavoritesModel;

import ru.pelvelor.eldo.presentation.favorites.favoriteslist.FavoritesAdapterKt$itemDelegateAdapter$1;

/**
 * Forwards a click on a favorites row to the adapter's item-click callback, passing that row's
 * favorites model.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final FavoritesAdapterKt$itemDelegateAdapter$1 delegate;
    public final v0.i.a.f.a holder;

    @Override
    public final void onClick(View it) {
        Object value = this.holder.A();
        // The value read from the holder is cast to SimpleItem, so any other type here throws
        // ClassCastException.
        FavoritesItem.SimpleItem item = (FavoritesItem.SimpleItem) value;
        FavoritesModel favorites = item.favorites;
        this.delegate.onItemClick.k(favorites);
    }

    public ItemClickListener(FavoritesAdapterKt$itemDelegateAdapter$1 delegate, v0.i.a.f.a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }
}
