/*
 * Sends the Closed screen event through the balance binder's click handler on every tap, whichever
 * view was tapped; the binder is the only state the listener holds.
 */
package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BalanceBonusesBinder;

public final class BalanceBonusesClickListener implements View.OnClickListener {
    public final BalanceBonusesBinder delegate;

    public BalanceBonusesClickListener(BalanceBonusesBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.getClickHandler().invoke(BonusesScreen.Event.Closed.INSTANCE);
    }
}
