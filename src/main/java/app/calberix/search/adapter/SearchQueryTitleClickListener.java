/*
 * Runs the clear action of the SearchQueryTitleSetup on each tap, without looking at the view or
 * any row item.
 */
package app.calberix.search.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.calberix.search.adapter.SearchQueryTitleSetup;

public final class SearchQueryTitleClickListener implements View.OnClickListener {
    public final SearchQueryTitleSetup adapter;

    public SearchQueryTitleClickListener(SearchQueryTitleSetup setup) {
        this.adapter = setup;
    }

    public final void onClick(View view) {
        this.adapter.getClearAction().invoke();
    }
}
