/*
 * Each tap hands the Loaded screen event to the supplied handler; the view argument is ignored and
 * the listener keeps no other state.
 */
package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;

public final class ShowFullHistoryClickListener implements View.OnClickListener{
    public final kotlin.jvm.functions.Function1<? super BonusesScreen.Event, kotlin.Unit> clickHandler;

    public ShowFullHistoryClickListener(kotlin.jvm.functions.Function1<? super BonusesScreen.Event, kotlin.Unit> clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        this.clickHandler.invoke(BonusesScreen.Event.Loaded.INSTANCE);
    }
}
