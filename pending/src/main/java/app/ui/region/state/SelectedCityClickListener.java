package app.ui.region.state;

import android.view.View;

import ru.pelvelor.eldo.presentation.region.fragment.RegionsAdapterKt$selectedCityAdapterDelegate$2;

public final class SelectedCityClickListener implements View.OnClickListener {

    public final RegionsAdapterKt$selectedCityAdapterDelegate$2 delegate;
    public final v0.i.a.f.a holder;

    public SelectedCityClickListener(RegionsAdapterKt$selectedCityAdapterDelegate$2 delegate, v0.i.a.f.a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    /**
     * Same as CityTitleClickListener but routed to the selected-city delegate; the holder's value
     * must still be a CityTitle.
     */
    @Override
    public final void onClick(View view) {
        this.delegate.onCityClick.invoke(((RegionState.CityTitle) holder.A()).region, ((RegionState.CityTitle) holder.A()).city);
    }
}
