package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesAdapterKt$bonusesRemoveCardItemDelegateAdapter$1;

public final class RemoveCardClickListener implements View.OnClickListener {
    public final BonusesAdapterKt$bonusesRemoveCardItemDelegateAdapter$1 delegate;

    public RemoveCardClickListener(BonusesAdapterKt$bonusesRemoveCardItemDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the shared Shown event with no card data, and the clicked view is not
        // inspected.
        this.delegate.clickHandler.invoke(BonusesScreen.Event.Shown.instance);
    }
}
