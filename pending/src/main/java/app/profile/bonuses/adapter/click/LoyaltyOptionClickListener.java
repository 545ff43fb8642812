package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.LoyaltyLevelOptionsAdapterKt$loyaltyLevelOptionAdapterDelegate$1;
import v0.i.a.f.a;

public final class LoyaltyOptionClickListener implements View.OnClickListener {

    public final LoyaltyLevelOptionsAdapterKt$loyaltyLevelOptionAdapterDelegate$1 delegate;
    public final a holder;

    public LoyaltyOptionClickListener(LoyaltyLevelOptionsAdapterKt$loyaltyLevelOptionAdapterDelegate$1 delegate, a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Builds the same LoyaltyCardClicked event as the level list, from the option's loyLevel;
        // the option itself is not sent.
        this.delegate.onClick.invoke(new BonusesScreen.Event.LoyaltyCardClicked(((LoyaltyItem.OptionItem) holder.A()).loyLevel));
    }

}
