package unnamed;

import android.view.View;

import p1.b.a.g.j.wishlist.ProductSelected;
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListAdapterKt$externalWishListProductDelegateAdapter$1;

/**
 * Variant 0 forwards to onBasketClick and variant 1 to onItemClick. Both send the entryDetails of
 * the holder's item, and any other variant throws NullPointerException.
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
        // The item is read from holder.A() at click time, not at construction, so a holder bound
        // to another row sends that row's details. The value must be a ProductSelected, or the
        // cast throws ClassCastException.
        if (variant == 0) {
            ((WishListAdapterKt$externalWishListProductDelegateAdapter$1) this.adapter).onBasketClick
                    .k(((ProductSelected) ((v0.i.a.f.a) this.holder).A()).entryDetails);
        } else if (variant == 1) {
            ((WishListAdapterKt$externalWishListProductDelegateAdapter$1) this.adapter).onItemClick
                    .k(((ProductSelected) ((v0.i.a.f.a) this.holder).A()).entryDetails);
        } else {
            throw null;
        }
    }
}
