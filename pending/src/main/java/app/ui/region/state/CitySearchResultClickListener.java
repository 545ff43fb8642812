package app.ui.region.state;

import android.view.View;

import ru.pelvelor.eldo.presentation.region.fragment.RegionsAdapterKt$citySearchResultAdapterDelegate$1;

public final class CitySearchResultClickListener implements View.OnClickListener {

    public final RegionsAdapterKt$citySearchResultAdapterDelegate$1 delegate;
    public final v0.i.a.f.a holder;

    public CitySearchResultClickListener(RegionsAdapterKt$citySearchResultAdapterDelegate$1 delegate, v0.i.a.f.a holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    /**
     * Casts the value of holder.A() to CitySearchResult on each click, so any other type throws
     * ClassCastException; region is passed before city.
     */
    @Override
    public final void onClick(View view) {
        this.delegate.onCityClick.invoke(((RegionState.CitySearchResult) holder.A()).region, ((RegionState.CitySearchResult) holder.A()).city);
    }
}
