/*
 * Keeps the item list in step with check box clicks, so the CheckFacetItem objects hold the user's
 * choices rather than the views.
 */
package ui.facets.check;

import android.widget.CompoundButton;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

/**
 * Writes each check box change into the CheckFacetItem that viewHolder.getItem() returns.
 */
public final class FacetCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AdapterDelegateLayoutContainerViewHolder viewHolder;

    /**
     * Looks up the holder's item at each change, so a recycled holder writes to the item bound at
     * that moment; an item that is not a CheckFacetItem fails the cast.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((CheckFacetItem) this.viewHolder.getItem()).isChecked = isChecked;
    }

    public FacetCheckListener(AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
