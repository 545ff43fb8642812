package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesAdapterKt$showAllBonusesItemDelegateAdapter$1;

public final class ShowAllClickListener implements View.OnClickListener {
    public final BonusesAdapterKt$showAllBonusesItemDelegateAdapter$1 delegate;

    public ShowAllClickListener(BonusesAdapterKt$showAllBonusesItemDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // This delegate exposes onItemClick rather than clickHandler; each click forwards the
        // shared Retried event.
        this.delegate.onItemClick.invoke(BonusesScreen.Event.Retried.instance);
    }
}
