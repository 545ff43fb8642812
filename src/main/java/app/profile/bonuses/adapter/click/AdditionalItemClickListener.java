/*
 * Turns a tap on an additional bonuses row into an AdditionalItemClicked event for that row's
 * item, which is passed to the binder's click handler.
 */
package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesAdditionalItemBinder;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.BonusesItem;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

public final class AdditionalItemClickListener implements View.OnClickListener {
    public final BonusesAdditionalItemBinder delegate;
    public final AdapterDelegateViewHolder holder;

    public AdditionalItemClickListener(BonusesAdditionalItemBinder delegate, AdapterDelegateViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The holder's item is read at click time, so a recycled holder reports whatever it is
        // bound to now; the cast throws if that item is not an AdditionalItem.
        this.delegate.getClickHandler().invoke(new BonusesScreen.Event.AdditionalItemClicked((BonusesItem.AdditionalItem) holder.getItem()));
    }
}
