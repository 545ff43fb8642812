package unnamed;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 forwards the item's value to onItemClick and kind 1 to onClearClick (the callback given as adapter). Both read the same
 * value from item.
 */
public final class FacetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public FacetClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((Function1) this.adapter).invoke(((AdapterDelegateLayoutContainerViewHolder) this.item).getItem());
        } else if (i == 1) {
            ((Function1) this.adapter).invoke(((AdapterDelegateLayoutContainerViewHolder) this.item).getItem());
        } else {
            // Any other kind throws a NullPointerException on click.
            throw null;
        }
    }
}
