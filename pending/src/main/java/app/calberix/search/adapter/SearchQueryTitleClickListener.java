package app.calberix.search.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.search.adapter.SearchQueriesAdapterKt$searchQueryTitleDelegateAdapter$1;

public final class SearchQueryTitleClickListener implements View.OnClickListener {
    public final SearchQueriesAdapterKt$searchQueryTitleDelegateAdapter$1 adapter;

    public SearchQueryTitleClickListener(SearchQueriesAdapterKt$searchQueryTitleDelegateAdapter$1 searchQueriesAdapterKt$searchQueryTitleDelegateAdapter$1) {
        this.adapter = searchQueriesAdapterKt$searchQueryTitleDelegateAdapter$1;
    }

    /**
     * The view and the bound row are ignored. Every click on the title goes to clearAction.
     */
    public final void onClick(View view) {
        this.adapter.clearAction.b();
    }
}
