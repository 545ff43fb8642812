/*
 * Forwards taps on a product row: it casts the holder's bound item to SearchSuggestionItem and
 * passes it to the click handler of the ProductItemSetup given at construction.
 */
package app.calberix.search.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.search.adapter.ProductItemSetup;

public final class SearchProductClickListener implements View.OnClickListener {
    public final ProductItemSetup adapter;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public SearchProductClickListener(ProductItemSetup setup, AdapterDelegateLayoutContainerViewHolder itemHolder) {
        this.adapter = setup;
        this.holder = itemHolder;
    }

    public final void onClick(View view) {
        // The item is read at click time, so a rebound holder reports its current item; an item of
        // another type fails the cast.
        this.adapter.getClickHandler().invoke((SearchSuggestionItem) this.holder.getItem());
    }
}
