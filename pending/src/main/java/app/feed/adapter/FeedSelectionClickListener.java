package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.FeedHelloAdapterKt$feedSelectionAdapterDelegate$1;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на "Подборка"
*/
public final class FeedSelectionClickListener implements View.OnClickListener {

    public final FeedHelloAdapterKt$feedSelectionAdapterDelegate$1 delegate;

    public FeedSelectionClickListener(FeedHelloAdapterKt$feedSelectionAdapterDelegate$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Sends the CartClicked singleton through the delegate's callback on every click,
        // whichever view was tapped.
        this.delegate.callback.k(FeedContract.FeedIntent.CartClicked.INSTANCE);
    }
}
