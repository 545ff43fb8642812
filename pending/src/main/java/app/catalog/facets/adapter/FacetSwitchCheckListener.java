/*
 * Relays every checked-state change to delegate.parentAdapter.onItemClick.k with
 * delegate.viewHolder.A(), discarding both the button and the new checked value, so checking and
 * unchecking make the same call.
 */
package app.catalog.facets.adapter;

import android.widget.CompoundButton;

import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.FacetAdapterKt$switchFacetDelegateAdapter$1$2;

public final class FacetSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FacetAdapterKt$switchFacetDelegateAdapter$1$2 delegate;

    public FacetSwitchCheckListener(FacetAdapterKt$switchFacetDelegateAdapter$1$2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        delegate.parentAdapter.onItemClick.k(delegate.viewHolder.A());
    }
}
