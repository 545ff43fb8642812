/*
 * Handles a click on a search-result row by reading the item currently bound to the holder and
 * passing it to the adapter's click callback.
 */
package app.facetsearch.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.facets.facetsearch.SearchResultItemInitializer;

public final class FacetSearchClickListener implements View.OnClickListener {
    public final SearchResultItemInitializer delegateAdapter;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public FacetSearchClickListener(SearchResultItemInitializer delegateAdapter, AdapterDelegateLayoutContainerViewHolder holder) {
        this.delegateAdapter = delegateAdapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast requires the bound item to be a SearchResult.Result. Reading it at click time
        // keeps it current after the holder is rebound.
        this.delegateAdapter.getClickListener().invoke((SearchResult.Result) this.holder.getItem());
    }
}
