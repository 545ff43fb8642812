package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesAdapterKt$bonusesAdditionalItemItemDelegateAdapter$1;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem;
import v0.i.a.f.a;

public final class AdditionalItemClickListener implements View.OnClickListener {
    public final BonusesAdapterKt$bonusesAdditionalItemItemDelegateAdapter$1 delegate;
    public final a holder;

    public AdditionalItemClickListener(BonusesAdapterKt$bonusesAdditionalItemItemDelegateAdapter$1 delegate, a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The holder's item is cast to BonusesItem.AdditionalItem only at click time, so binding
        // this listener to another item type throws ClassCastException on click.
        this.delegate.clickHandler.invoke(new BonusesScreen.Event.AdditionalItemClicked((BonusesItem.AdditionalItem) holder.A()));
    }
}
