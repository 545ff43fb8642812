/*
 * Forwards taps on a query row to the click handler of the SearchQueryItemSetup, sending only the
 * query text of the item the holder is bound to.
 */
package app.calberix.search.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.search.adapter.SearchQueryItemSetup;

public final class SearchQueryItemClickListener implements View.OnClickListener {
    public final SearchQueryItemSetup adapter;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public SearchQueryItemClickListener(SearchQueryItemSetup setup, AdapterDelegateLayoutContainerViewHolder itemHolder) {
        this.adapter = setup;
        this.holder = itemHolder;
    }

    public final void onClick(View view) {
        // The cast requires the holder to be bound to a SearchQueryAction.SearchQuery; any other
        // item type makes this click throw.
        this.adapter.getClickHandler().invoke(((SearchQueryAction.SearchQuery) this.holder.getItem()).query);
    }
}
