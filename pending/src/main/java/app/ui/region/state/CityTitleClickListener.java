package app.ui.region.state;

import android.view.View;

import ru.pelvelor.eldo.presentation.region.fragment.RegionsAdapterKt$cityTitleAdapterDelegate$2;

public final class CityTitleClickListener implements View.OnClickListener {

    public final RegionsAdapterKt$cityTitleAdapterDelegate$2 delegate;
    public final v0.i.a.f.a holder;

    public CityTitleClickListener(RegionsAdapterKt$cityTitleAdapterDelegate$2 delegate, v0.i.a.f.a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    /**
     * Casts holder.A() to CityTitle on each click and forwards region and city; the selected flag
     * is not passed on.
     */
    @Override
    public final void onClick(View view) {
        this.delegate.onCityClick.invoke(((RegionState.CityTitle) holder.A()).region, ((RegionState.CityTitle) holder.A()).city);
    }
}
