/*
 * Each tap sends the Shown screen event to the supplied handler; the tapped view is not inspected,
 * and the handler is the only state the listener keeps.
 */
package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;

public final class RemoveCardClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1<? super BonusesScreen.Event, kotlin.Unit> clickHandler;

    public RemoveCardClickListener(kotlin.jvm.functions.Function1<? super BonusesScreen.Event, kotlin.Unit> clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        this.clickHandler.invoke(BonusesScreen.Event.Shown.INSTANCE);
    }
}
