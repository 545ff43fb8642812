/*
 * Each tap sends FeedContract.FeedIntent.WishlistClicked to the clickHandler of the held
 * UpgradeLoyaltyLevelInit. This is the same intent the two "how" loyalty-level listeners send.
 */
package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.UpgradeLoyaltyLevelInit;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок повышения уровня лояльности
*/
public final class UpgradeLoyaltyLevelClickListener implements View.OnClickListener {

    public final UpgradeLoyaltyLevelInit delegate;

    public UpgradeLoyaltyLevelClickListener(UpgradeLoyaltyLevelInit delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.clickHandler.invoke(FeedContract.FeedIntent.WishlistClicked.INSTANCE);
    }
}
