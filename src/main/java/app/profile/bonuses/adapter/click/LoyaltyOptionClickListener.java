/*
 * Turns a tap on a loyalty option row into a LoyaltyCardClicked event for that option's loyalty
 * level, which is passed to the binder's onClick callback.
 */
package app.profile.bonuses.adapter.click;

import android.view.View;

import app.profile.bonuses.userflow.BonusesScreen;
import ru.pelvelor.eldo.presentation.profile.bonuses.adapter.LoyaltyOptionBinder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class LoyaltyOptionClickListener implements View.OnClickListener {

    public final LoyaltyOptionBinder delegate;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public LoyaltyOptionClickListener(LoyaltyOptionBinder delegate, AdapterDelegateLayoutContainerViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only the level is forwarded, not the option itself; the holder must be bound to an
        // OptionItem or the cast throws.
        this.delegate.getOnClick().invoke(new BonusesScreen.Event.LoyaltyCardClicked(((LoyaltyItem.OptionItem) holder.getItem()).loyLevel));
    }

}
