package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesAdapterKt$nullBalanceBonusesItemDelegateAdapter$1;

public final class NullBalanceClickListener implements View.OnClickListener {
    public final BonusesAdapterKt$nullBalanceBonusesItemDelegateAdapter$1 delegate;

    public NullBalanceClickListener(BonusesAdapterKt$nullBalanceBonusesItemDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Sends the same shared Closed event as the balance item listener, so the handler cannot
        // tell the two apart.
        this.delegate.clickHandler.invoke(BonusesScreen.Event.Closed.instance);
    }
}
