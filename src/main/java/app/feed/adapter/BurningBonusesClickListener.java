/*
 * Turns every tap on the attached view into FeedContract.FeedIntent.LoginClicked and passes it to
 * the clickHandler of the BurningBonusesInit it was built with; the tapped view is not read.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.BurningBonusesInit;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок сгорающих бонусов
*/
public final class BurningBonusesClickListener implements View.OnClickListener {

    /**
     * The handler is looked up on each tap rather than copied at construction.
     */
    public final BurningBonusesInit delegate;

    public BurningBonusesClickListener(BurningBonusesInit delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.clickHandler.invoke(FeedContract.FeedIntent.LoginClicked.INSTANCE);
    }
}
