/*
 * Each tap passes the Retried screen event to the show-all binder's item-click callback, whichever
 * view triggered it; the binder is the only state held.
 */
package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.ShowAllBonusesBinder;

public final class ShowAllClickListener implements View.OnClickListener {
    public final ShowAllBonusesBinder delegate;

    public ShowAllClickListener(ShowAllBonusesBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.getOnItemClick().invoke(BonusesScreen.Event.Retried.INSTANCE);
    }
}
