package app.listing.ratingfacet;

import android.widget.CompoundButton;

public final class RatingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final v0.i.a.f.a holder;

    public RatingCheckedChangeListener(final v0.i.a.f.a holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // Throws ClassCastException if the bound item is not a RatingFacetItem.
        RatingFacetItem item = (RatingFacetItem) holder.A();
        // Mutates the bound item in place, which also changes its equals and hashCode results.
        item.isChecked = isChecked;
    }
}
