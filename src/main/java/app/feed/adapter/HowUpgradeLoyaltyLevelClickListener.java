/*
 * Each tap sends FeedContract.FeedIntent.WishlistClicked to the clickHandler of the held
 * HowUpgradeLoyaltyLevelInit. The intent matches the one sent by the save and upgrade loyalty
 * listeners.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.HowUpgradeLoyaltyLevelInit;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок "Как повысить уровень лояльности"
*/
public final class HowUpgradeLoyaltyLevelClickListener implements View.OnClickListener {

    public final HowUpgradeLoyaltyLevelInit delegate;

    public HowUpgradeLoyaltyLevelClickListener(HowUpgradeLoyaltyLevelInit delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.clickHandler.invoke(FeedContract.FeedIntent.WishlistClicked.INSTANCE);
    }
}
