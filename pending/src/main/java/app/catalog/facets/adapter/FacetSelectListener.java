/*
 * On click, hands holder.A() to delegate.onItemClick.k and ignores the clicked view; both
 * references are fixed at construction, but A() is called only when the click arrives.
 */
package app.catalog.facets.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.FacetAdapterKt$unselectedFacetDelegateAdapter$1;
import v0.i.a.f.a;

public final class FacetSelectListener implements View.OnClickListener {
    public final FacetAdapterKt$unselectedFacetDelegateAdapter$1 delegate;
    public final a holder;

    public FacetSelectListener(FacetAdapterKt$unselectedFacetDelegateAdapter$1 delegate, a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        delegate.onItemClick.k(holder.A());
    }
}
