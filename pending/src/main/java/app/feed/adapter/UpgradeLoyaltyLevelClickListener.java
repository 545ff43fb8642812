package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.EventsAdapterKt$upgradeLoyaltyLevelDelegateAdapter$1;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на блок повышения уровня лояльности
*/
public final class UpgradeLoyaltyLevelClickListener implements View.OnClickListener {

    public final EventsAdapterKt$upgradeLoyaltyLevelDelegateAdapter$1 delegate;

    public UpgradeLoyaltyLevelClickListener(EventsAdapterKt$upgradeLoyaltyLevelDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Each click sends WishlistClicked, the same singleton the two other loyalty blocks use,
        // so the three blocks produce identical intents.
        this.delegate.clickHandler.k(FeedContract.FeedIntent.WishlistClicked.INSTANCE);
    }
}
