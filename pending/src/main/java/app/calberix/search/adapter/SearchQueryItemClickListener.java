package app.calberix.search.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.search.adapter.SearchQueriesAdapterKt$searchQueryItemDelegateAdapter$1;

public final class SearchQueryItemClickListener implements View.OnClickListener {
    public final SearchQueriesAdapterKt$searchQueryItemDelegateAdapter$1 adapter;
    public final v0.i.a.f.a holder;

    public SearchQueryItemClickListener(SearchQueriesAdapterKt$searchQueryItemDelegateAdapter$1 searchQueriesAdapterKt$searchQueryItemDelegateAdapter$1, v0.i.a.f.a itemHolder) {
        this.adapter = searchQueriesAdapterKt$searchQueryItemDelegateAdapter$1;
        this.holder = itemHolder;
    }

    public final void onClick(View view) {
        // The bound value is cast to SearchQuery, and any other SearchQueryAction throws
        // ClassCastException. Only the query text reaches the click handler.
        this.adapter.clickHandler.k(((SearchQueryAction.SearchQuery) this.holder.A()).query);
    }
}
