package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.FeedAdapterKt$searchBlockDelegateAdapter$1;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок поиска
*/
public final class SearchBlockClickListener implements View.OnClickListener {

    public final FeedAdapterKt$searchBlockDelegateAdapter$1 delegate;

    public SearchBlockClickListener(FeedAdapterKt$searchBlockDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Sends the ReloadRequested singleton through the delegate's callback on each click,
        // regardless of which view was tapped.
        this.delegate.callback.k(FeedContract.FeedIntent.ReloadRequested.INSTANCE);
    }
}
