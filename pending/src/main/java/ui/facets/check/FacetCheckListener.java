package ui.facets.check;

import android.widget.CompoundButton;

import v0.i.a.f.a;

/**
 * Writes each check box change into the CheckFacetItem that viewHolder.A() returns.
 */
public final class FacetCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final a viewHolder;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((CheckFacetItem) this.viewHolder.A()).isChecked = isChecked;
    }

    public FacetCheckListener(a viewHolder) {
        this.viewHolder = viewHolder;
    }
}
