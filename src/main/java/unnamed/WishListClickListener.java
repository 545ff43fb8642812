package unnamed;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import p1.b.a.g.j.wishlist.WishListEvent.ProductSelected;
import ru.pelvelor.eldo.presentation.favorites.wishlist.ExternalWishListProductBinder;

/**
 * Variant 0 (the row itself) forwards to onItemClick and variant 1 (the basket icon) to
 * onBasketClick. Both send the entryDetails of the holder's item, and any other variant throws
 * NullPointerException.
 */
public final class WishListClickListener implements View.OnClickListener {
    public final int variant;
    public final Object adapter;
    public final Object holder;

    public WishListClickListener(int variant, Object adapter, Object holder) {
        this.variant = variant;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        // The item is read from holder.getItem() at click time, not at construction, so a holder bound
        // to another row sends that row's details. The value must be a ProductSelected, or the
        // cast throws ClassCastException.
        if (variant == 0) {
            ((ExternalWishListProductBinder) this.adapter).getOnItemClick()
                    .invoke(((ProductSelected) ((AdapterDelegateLayoutContainerViewHolder<?>) this.holder).getItem()).entryDetails);
        } else if (variant == 1) {
            ((ExternalWishListProductBinder) this.adapter).getOnBasketClick()
                    .invoke(((ProductSelected) ((AdapterDelegateLayoutContainerViewHolder<?>) this.holder).getItem()).entryDetails);
        } else {
            throw null;
        }
    }
}
