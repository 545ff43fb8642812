/*
 * Sends a click on a selected-city row to the delegate's onCityClick callback with that row's
 * region and city.
 */
package app.ui.region.state;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import ru.pelvelor.eldo.presentation.region.fragment.SelectedCityDelegate;

public final class SelectedCityClickListener implements View.OnClickListener {

    public final SelectedCityDelegate delegate;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public SelectedCityClickListener(SelectedCityDelegate delegate, AdapterDelegateLayoutContainerViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The bound item must be a CityTitle, or the cast throws ClassCastException; the selected
        // flag is not passed on.
        this.delegate.getOnCityClick().invoke(((RegionState.CityTitle) holder.getItem()).region, ((RegionState.CityTitle) holder.getItem()).city);
    }
}
