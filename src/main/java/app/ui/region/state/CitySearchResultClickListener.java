package app.ui.region.state;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import ru.pelvelor.eldo.presentation.region.fragment.CitySearchResultDelegate;

public final class CitySearchResultClickListener implements View.OnClickListener {

    public final CitySearchResultDelegate delegate;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public CitySearchResultClickListener(CitySearchResultDelegate delegate, AdapterDelegateLayoutContainerViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    /**
     * Casts the value of holder.getItem() to CitySearchResult on each click, so any other type throws
     * ClassCastException; region is passed before city.
     */
    @Override
    public final void onClick(View view) {
        this.delegate.getOnCityClick().invoke(((RegionState.CitySearchResult) holder.getItem()).region, ((RegionState.CitySearchResult) holder.getItem()).city);
    }
}
