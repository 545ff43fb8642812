/*
 * Click listener for a wish-list item view: on each click it reads the item currently bound to the
 * view holder and passes its FavoritesModel to a handler supplied at construction.
 */
package app.favorites.wishlist.edit;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import favorites.wishlist.model.FavoritesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WishListItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Hands the bound item's favorites to the adapter's click handler
        EditWishListItemAction.EditWishListItemSimpleItem item = (EditWishListItemAction.EditWishListItemSimpleItem) holder.getItem();
        // The item is read at click time, so a rebound holder reports its new item; an item of
        // another action type would fail the cast with ClassCastException.
        clickHandler.invoke(item.favorites);
    }

    public WishListItemClickListener(Function1<? super FavoritesModel, Unit> clickHandler, AdapterDelegateLayoutContainerViewHolder<?> holder) {
        this.clickHandler = clickHandler;
        this.holder = holder;
    }

    public final Function1<? super FavoritesModel, Unit> clickHandler;
    public final AdapterDelegateLayoutContainerViewHolder<?> holder;
}
