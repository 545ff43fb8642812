/*
 * Click handler for a favorites row: on each click it reads the item currently bound to the row's
 * holder and passes its FavoritesModel to the onItemClick function that ItemClickBinder provides.
 */
package app.favorites.list.ui;

import android.view.View;

import favorites.wishlist.model.FavoritesModel;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import ru.pelvelor.eldo.presentation.favorites.favoriteslist.ItemClickBinder;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickBinder delegate;
    public final AdapterDelegateLayoutContainerViewHolder<?> holder;

    @Override
    public final void onClick(View it) {
        // The item is read at click time, not captured at bind time, so a recycled holder reports
        // the row it now shows; an item that is not a SimpleItem fails the cast.
        Object value = this.holder.getItem();
        FavoritesItem.SimpleItem item = (FavoritesItem.SimpleItem) value;
        FavoritesModel favorites = item.favorites;
        this.delegate.getOnItemClick().invoke(favorites);
    }

    public ItemClickListener(ItemClickBinder delegate, AdapterDelegateLayoutContainerViewHolder<?> holder) {
        this.delegate = delegate;
        this.holder = holder;
    }
}
