package app.favorites.wishlist.edit;

import android.view.View;

import ru.pelvelor.eldo.presentation.favorites.editwishlistitem.EditWishListItemAdapterKt$itemDelegateAdapter$1;

public final class WishListItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Hands the bound item's favorites to the adapter's click handler
        EditWishListItemAction.EditWishListItemSimpleItem item = (EditWishListItemAction.EditWishListItemSimpleItem) holder.A();
        // If the bound value is any other EditWishListItemAction type, the cast throws
        // ClassCastException.
        delegate.clickHandler.invoke(item.favorites);
    }

    /**
     * Both references are held for the listener's lifetime and read on every click.
     */
    public WishListItemClickListener(EditWishListItemAdapterKt$itemDelegateAdapter$1 delegate, v0.i.a.f.a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    public final EditWishListItemAdapterKt$itemDelegateAdapter$1 delegate;
    public final v0.i.a.f.a holder;
}
