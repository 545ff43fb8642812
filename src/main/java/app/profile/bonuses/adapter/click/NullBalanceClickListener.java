/*
 * Forwards the Closed screen event to the given handler on every tap and ignores the tapped view;
 * the handler is the only state the listener keeps.
 */
package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;

public final class NullBalanceClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1<? super BonusesScreen.Event, kotlin.Unit> clickHandler;

    public NullBalanceClickListener(kotlin.jvm.functions.Function1<? super BonusesScreen.Event, kotlin.Unit> clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        this.clickHandler.invoke(BonusesScreen.Event.Closed.INSTANCE);
    }
}
