package app.facetsearch.ui;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.facets.facetsearch.FacetSearchAdapterKt$searchResultDelegateAdapter$1;

/**
 * Forwards a click on a search result row to the adapter's onResultClick. The holder is fixed at
 * construction, not looked up at click time.
 */
public final class FacetSearchClickListener implements View.OnClickListener {
    public final FacetSearchAdapterKt$searchResultDelegateAdapter$1 delegateAdapter;
    public final v0.i.a.f.a holder;

    public FacetSearchClickListener(FacetSearchAdapterKt$searchResultDelegateAdapter$1 delegateAdapter, v0.i.a.f.a holder) {
        this.delegateAdapter = delegateAdapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.delegateAdapter.onResultClick.invoke(this.holder.A());
    }
}
