package app.calberix.search.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.search.adapter.SearchSuggestionsAdapterKt$productItemDelegateAdapter$1;

public final class SearchProductClickListener implements View.OnClickListener {
    public final SearchSuggestionsAdapterKt$productItemDelegateAdapter$1 adapter;
    public final v0.i.a.f.a holder;

    public SearchProductClickListener(SearchSuggestionsAdapterKt$productItemDelegateAdapter$1 searchSuggestionsAdapterKt$productItemDelegateAdapter$1, v0.i.a.f.a itemHolder) {
        this.adapter = searchSuggestionsAdapterKt$productItemDelegateAdapter$1;
        this.holder = itemHolder;
    }

    /**
     * Reads the holder's bound value at click time and forwards it unchanged to the product click
     * handler.
     */
    public final void onClick(View view) {
        this.adapter.clickHandler.k(this.holder.A());
    }
}
