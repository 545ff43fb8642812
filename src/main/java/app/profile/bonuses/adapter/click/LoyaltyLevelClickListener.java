/*
 * On a tap, emits a LoyaltyCardClicked event for the loyalty level of the row the holder is bound
 * to, through the supplied event callback.
 */
package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class LoyaltyLevelClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1<? super BonusesScreen.Event, kotlin.Unit> action;
    public final AdapterDelegateViewHolder holder;

    public LoyaltyLevelClickListener(kotlin.jvm.functions.Function1<? super BonusesScreen.Event, kotlin.Unit> action, AdapterDelegateViewHolder holder) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The level is taken from the item's levelInfo at click time, and the cast requires the
        // holder to be bound to a LoyaltyLevel item.
        this.action.invoke(new BonusesScreen.Event.LoyaltyCardClicked(((BonusesItem.Loyalty.LoyaltyLevel) holder.getItem()).getLevelInfo().getLoyLevel()));
    }
}
