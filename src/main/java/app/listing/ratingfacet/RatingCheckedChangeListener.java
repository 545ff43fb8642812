/*
 * Copies a checkbox's new checked state into the RatingFacetItem bound to the holder, so the
 * item's flag follows the box.
 */
package app.listing.ratingfacet;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import android.widget.CompoundButton;

public final class RatingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final AdapterDelegateLayoutContainerViewHolder holder;

    public RatingCheckedChangeListener(final AdapterDelegateLayoutContainerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // The holder is read when the change happens, so a rebound row updates its current item,
        // and the cast throws if that item is not a RatingFacetItem.
        RatingFacetItem item = (RatingFacetItem) holder.getItem();
        // Changes the item in place, and because isChecked takes part in equals and hashCode, both
        // change too.
        item.isChecked = isChecked;
    }
}
