/*
 * Each tap sends FeedContract.FeedIntent.WishlistClicked to the clickHandler of the held
 * HowSaveLoyaltyLevelInit. The two other loyalty-level listeners send this same intent.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.HowSaveLoyaltyLevelInit;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок "Как сохранить уровень лояльности"
*/
public final class HowSaveLoyaltyLevelClickListener implements View.OnClickListener {

    public final HowSaveLoyaltyLevelInit delegate;

    public HowSaveLoyaltyLevelClickListener(HowSaveLoyaltyLevelInit delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.clickHandler.invoke(FeedContract.FeedIntent.WishlistClicked.INSTANCE);
    }
}
