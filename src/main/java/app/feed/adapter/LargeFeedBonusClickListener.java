/*
 * Each tap sends FeedContract.FeedIntent.ProfileClicked to the callback of the held
 * LargeFeedBonusDelegate. FeedBonusClickListener sends the same intent for the small bonus block.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.LargeFeedBonusDelegate;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на "Бонусы"
*/
public final class LargeFeedBonusClickListener implements View.OnClickListener {

    public final LargeFeedBonusDelegate delegate;

    public LargeFeedBonusClickListener(LargeFeedBonusDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.callback.invoke(FeedContract.FeedIntent.ProfileClicked.INSTANCE);
    }
}
