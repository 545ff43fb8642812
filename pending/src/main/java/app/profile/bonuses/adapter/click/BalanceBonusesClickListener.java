package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesAdapterKt$balanceBonusesItemDelegateAdapter$1;

public final class BalanceBonusesClickListener implements View.OnClickListener {
    public final BonusesAdapterKt$balanceBonusesItemDelegateAdapter$1 delegate;

    public BalanceBonusesClickListener(BonusesAdapterKt$balanceBonusesItemDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Every click sends the shared Closed event, whatever view was clicked, through the
        // handler of the adapter delegate passed in.
        this.delegate.clickHandler.invoke(BonusesScreen.Event.Closed.instance);
    }
}
