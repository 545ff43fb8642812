/*
 * Each tap sends FeedContract.FeedIntent.ReloadRequested to the callback of the held
 * SearchBlockDelegate; the tapped view is not read.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.SearchBlockDelegate;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок поиска
*/
public final class SearchBlockClickListener implements View.OnClickListener {

    public final SearchBlockDelegate delegate;

    public SearchBlockClickListener(SearchBlockDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.callback.invoke(FeedContract.FeedIntent.ReloadRequested.INSTANCE);
    }
}
