/*
 * Forwards taps on a catalog suggestion row: it casts the holder's bound item to
 * SearchSuggestionItem at click time and passes it to the click handler of the CatalogItemSetup.
 */
package app.calberix.search.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.search.adapter.CatalogItemSetup;

public final class SearchSuggestionItemClickListener implements View.OnClickListener {
    public final CatalogItemSetup adapter;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public SearchSuggestionItemClickListener(CatalogItemSetup setup, AdapterDelegateLayoutContainerViewHolder itemHolder) {
        this.adapter = setup;
        this.holder = itemHolder;
    }

    public final void onClick(View view) {
        this.adapter.getClickHandler().invoke((SearchSuggestionItem) this.holder.getItem());
    }
}
