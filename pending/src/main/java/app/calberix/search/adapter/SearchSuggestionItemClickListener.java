package app.calberix.search.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.search.adapter.SearchSuggestionsAdapterKt$catalogItemDelegateAdapter$1;

public final class SearchSuggestionItemClickListener implements View.OnClickListener {
    public final SearchSuggestionsAdapterKt$catalogItemDelegateAdapter$1 adapter;
    public final v0.i.a.f.a holder;

    public SearchSuggestionItemClickListener(SearchSuggestionsAdapterKt$catalogItemDelegateAdapter$1 searchSuggestionsAdapterKt$catalogItemDelegateAdapter$1, v0.i.a.f.a itemHolder) {
        this.adapter = searchSuggestionsAdapterKt$catalogItemDelegateAdapter$1;
        this.holder = itemHolder;
    }

    public final void onClick(View view) {
        // The bound value is passed on without a cast. It is read when the click happens, so a
        // rebound holder forwards its current value.
        this.adapter.clickHandler.k(this.holder.A());
    }
}
