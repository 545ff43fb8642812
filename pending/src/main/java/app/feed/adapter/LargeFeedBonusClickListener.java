package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.FeedHelloAdapterKt$largeFeedBonusAdapterDelegate$1;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на "Бонусы"
*/
public final class LargeFeedBonusClickListener implements View.OnClickListener {

    public final FeedHelloAdapterKt$largeFeedBonusAdapterDelegate$1 delegate;

    public LargeFeedBonusClickListener(FeedHelloAdapterKt$largeFeedBonusAdapterDelegate$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Sends ProfileClicked, the same singleton as the small bonus block, so both bonus blocks
        // lead to the same intent.
        this.delegate.callback.k(FeedContract.FeedIntent.ProfileClicked.INSTANCE);
    }
}
