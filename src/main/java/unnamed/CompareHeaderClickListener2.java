/*
 * Turns a click in a pinned compare product header into a compare action for
 * PinnedCompareProductBinder's callback. The product is read from the view holder in secondTarget
 * at click time, so it is the item bound when tapped. Kind 0 locks by product id, and kind 1
 * removes by the whole compare item.
 */
package unnamed;

import android.view.View;

import app.compare.adapter.delegates.CompareProductItem;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import app.compare.ui2.CompareViewModel2;
import ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter.PinnedCompareProductBinder;

public final class CompareHeaderClickListener2 implements View.OnClickListener {
    // Selects which header action this listener sends.
    public final int kind;
    public final Object target;
    /**
     * An AdapterDelegateLayoutContainerViewHolder whose current item must be a
     * CompareProductItem.MarkedCompareItem, or the cast throws ClassCastException.
     */
    public final Object secondTarget;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // LockClicked carries only getProductId(), while RemoveClicked below carries the full
        // compareItem.
        if (i == 0) {
            ((PinnedCompareProductBinder) this.target).getCallback().invoke(new CompareViewModel2.CompareViewAction.LockClicked(((CompareProductItem.MarkedCompareItem) ((AdapterDelegateLayoutContainerViewHolder<?>) this.secondTarget).getItem()).compareItem.getProductId()));
        } else if (i == 1) {
            ((PinnedCompareProductBinder) this.target).getCallback().invoke(new CompareViewModel2.CompareViewAction.RemoveClicked(((CompareProductItem.MarkedCompareItem) ((AdapterDelegateLayoutContainerViewHolder<?>) this.secondTarget).getItem()).compareItem));
        } else {
            // Any kind other than 0 or 1 throws NullPointerException here.
            throw null;
        }
    }

    public CompareHeaderClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.secondTarget = obj2;
    }
}
