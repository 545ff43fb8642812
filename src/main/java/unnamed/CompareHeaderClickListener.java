/*
 * Turns a click on a compared product's row into a view action for the binder's callback, with
 * kind choosing lock, open-card or remove. Each click reads the item from the holder when the
 * click happens, so the action names whichever product the view holder is bound to then, not the
 * one bound when the listener was built.
 */
package unnamed;

import android.view.View;

import app.compare.adapter.delegates.CompareProductItem;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import app.compare.ui2.CompareViewModel2;

import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.UnpinnedCompareProductBinder;

public final class CompareHeaderClickListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    /**
     * Must be an UnpinnedCompareProductBinder, because its callback receives every action built
     * here.
     */
    public final Object owner;
    /**
     * Must be an AdapterDelegateLayoutContainerViewHolder whose item is an UnmarkedCompareItem, or
     * the casts in onClick throw ClassCastException.
     */
    public final Object holder;

    /**
     * Stores the arguments unchanged; their types are checked only when onClick casts them.
     */
    public CompareHeaderClickListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Kinds 0 and 1 send LockClicked and ProductCardClicked with only the product id, while
        // kind 2 sends RemoveClicked with the whole compareItem.
        if (kind == 0) {
            ((UnpinnedCompareProductBinder) this.owner).getCallback().invoke(new CompareViewModel2.CompareViewAction.LockClicked(((CompareProductItem.UnmarkedCompareItem) ((AdapterDelegateLayoutContainerViewHolder<?>) this.holder).getItem()).compareItem.getProductId()));
        } else if (kind == 1) {
            ((UnpinnedCompareProductBinder) this.owner).getCallback().invoke(new CompareViewModel2.CompareViewAction.ProductCardClicked(((CompareProductItem.UnmarkedCompareItem) ((AdapterDelegateLayoutContainerViewHolder<?>) this.holder).getItem()).compareItem.getProductId()));
        } else if (kind == 2) {
            ((UnpinnedCompareProductBinder) this.owner).getCallback().invoke(new CompareViewModel2.CompareViewAction.RemoveClicked(((CompareProductItem.UnmarkedCompareItem) ((AdapterDelegateLayoutContainerViewHolder<?>) this.holder).getItem()).compareItem));
        } else {
            // Any other kind throws a NullPointerException, since throwing null does that.
            throw null;
        }
    }
}
