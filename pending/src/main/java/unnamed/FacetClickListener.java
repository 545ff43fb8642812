package unnamed;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.FacetAdapterKt$selectedFacetDelegateAdapter$1;

/**
 * Kind 0 forwards the item's value to onItemClick and kind 1 to onClearClick. Both read the same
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
            ((FacetAdapterKt$selectedFacetDelegateAdapter$1) this.adapter).onItemClick.k(((v0.i.a.f.a) this.item).A());
        } else if (i == 1) {
            ((FacetAdapterKt$selectedFacetDelegateAdapter$1) this.adapter).onClearClick.k(((v0.i.a.f.a) this.item).A());
        } else {
            // Any other kind throws a NullPointerException on click.
            throw null;
        }
    }
}
