/*
 * On any tap, sends FeedContract.FeedIntent.ProfileClicked to the callback of the held
 * FeedBonusDelegate. This is the same intent LargeFeedBonusClickListener sends.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.FeedBonusDelegate;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на "Бонусы"
*/
public final class FeedBonusClickListener implements View.OnClickListener {

    public final FeedBonusDelegate delegate;

    public FeedBonusClickListener(FeedBonusDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.callback.invoke(FeedContract.FeedIntent.ProfileClicked.INSTANCE);
    }
}
