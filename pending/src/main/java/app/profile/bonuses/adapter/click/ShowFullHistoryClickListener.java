package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesAdapterKt$bonusesShowFullHistoryItemDelegateAdapter$1;

public final class ShowFullHistoryClickListener implements View.OnClickListener{
    public final BonusesAdapterKt$bonusesShowFullHistoryItemDelegateAdapter$1 delegate;

    public ShowFullHistoryClickListener(BonusesAdapterKt$bonusesShowFullHistoryItemDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the shared Loaded event; no item data or view state reaches the
        // handler.
        this.delegate.clickHandler.invoke(BonusesScreen.Event.Loaded.instance);
    }
}
