package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.FeedHelloAdapterKt$feedBonusAdapterDelegate$1;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на "Бонусы"
*/
public final class FeedBonusClickListener implements View.OnClickListener {

    public final FeedHelloAdapterKt$feedBonusAdapterDelegate$1 delegate;

    public FeedBonusClickListener(FeedHelloAdapterKt$feedBonusAdapterDelegate$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Sends the ProfileClicked singleton through callback on every click. The large bonus
        // block sends the same intent.
        this.delegate.callback.k(FeedContract.FeedIntent.ProfileClicked.INSTANCE);
    }
}
