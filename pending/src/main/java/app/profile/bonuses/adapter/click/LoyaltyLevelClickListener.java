package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesAdapterKt$bonusesLoyaltyLevelItemDelegateAdapter$2;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem;
import v0.i.a.f.a;

public final class LoyaltyLevelClickListener implements View.OnClickListener {
    public final BonusesAdapterKt$bonusesLoyaltyLevelItemDelegateAdapter$2 delegate;
    public final a holder;

    public LoyaltyLevelClickListener(BonusesAdapterKt$bonusesLoyaltyLevelItemDelegateAdapter$2 delegate, a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Only the level's loyLevel is sent, not the whole levelInfo; the cast throws
        // ClassCastException if the holder carries another item type.
        this.delegate.action.invoke(new BonusesScreen.Event.LoyaltyCardClicked(((BonusesItem.Loyalty.LoyaltyLevel) holder.A()).levelInfo.loyLevel));
    }
}
