package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.FeedAdapterKt$feedOverBlockDelegateAdapter$1;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок FeedOver в ленте
*/
public final class FeedOverBlockClickListener implements View.OnClickListener {

    public final FeedAdapterKt$feedOverBlockDelegateAdapter$1 delegate;

    public FeedOverBlockClickListener(FeedAdapterKt$feedOverBlockDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the ContactsClicked singleton through the delegate's action, whichever
        // view was tapped. No item state is read.
        this.delegate.action.k(FeedContract.FeedIntent.ContactsClicked.INSTANCE);
    }
}
