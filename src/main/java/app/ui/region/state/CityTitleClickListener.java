package app.ui.region.state;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import ru.pelvelor.eldo.presentation.region.fragment.CityTitleDelegate;

public final class CityTitleClickListener implements View.OnClickListener {

    public final CityTitleDelegate delegate;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public CityTitleClickListener(CityTitleDelegate delegate, AdapterDelegateLayoutContainerViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    /**
     * Casts holder.getItem() to CityTitle on each click and forwards region and city; the selected flag
     * is not passed on.
     */
    @Override
    public final void onClick(View view) {
        this.delegate.getOnCityClick().invoke(((RegionState.CityTitle) holder.getItem()).region, ((RegionState.CityTitle) holder.getItem()).city);
    }
}
