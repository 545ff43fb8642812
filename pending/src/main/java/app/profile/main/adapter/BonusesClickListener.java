package app.profile.main.adapter;

import android.view.View;

import app.profile.main.state.ProfileMainState;
import ru.pelvelor.eldo.presentation.profile.main.ProfileMainAdaperKt$profileMainBonusesItemDelegateAdapter$1;

/**
 * Ignores the clicked view; every click passes the same Action.Bonuses instance, not
 * ProfileMainEvent's Event.Bonuses.
 */
public final class BonusesClickListener implements View.OnClickListener {
    public final ProfileMainAdaperKt$profileMainBonusesItemDelegateAdapter$1 delegate;

    public BonusesClickListener(ProfileMainAdaperKt$profileMainBonusesItemDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        delegate.h.k(ProfileMainState.Action.Bonuses.INSTANCE);
    }
}
