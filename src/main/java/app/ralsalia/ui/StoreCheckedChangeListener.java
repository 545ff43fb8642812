package app.ralsalia.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import android.widget.CompoundButton;

import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.RalsaLiaBinder;

public final class StoreCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RalsaLiaBinder listener;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public StoreCheckedChangeListener(RalsaLiaBinder listener, AdapterDelegateLayoutContainerViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    /**
     * Stores the new state on the bound item before notifying, so a redraw of the row matches the
     * box. This runs for both user taps and programmatic setChecked calls.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ((RalsaLiaItem)this.holder.getItem()).isChecked = checked;
        this.listener.getStoreItemClickListener().invoke(((RalsaLiaItem)this.holder.getItem()).facetValue, checked);
    }
}
