package app.catalog.facets.adapter;

import android.widget.CompoundButton;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every checked change to the parent adapter's onItemClick. isChecked is ignored, so
 * turning on and turning off produce the same call.
 */
public final class FacetSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Function1 onItemClick;
    public final AdapterDelegateLayoutContainerViewHolder viewHolder;

    public FacetSwitchCheckListener(Function1 onItemClick, AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.onItemClick = onItemClick;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        onItemClick.invoke(viewHolder.getItem());
    }
}
