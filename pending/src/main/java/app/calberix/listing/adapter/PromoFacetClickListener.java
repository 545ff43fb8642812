package app.calberix.listing.adapter;

import android.view.View;

import i1.s.a.p;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.presentation.calberix.listing.adapter.PromoFacetAdapterKt$promoFacetDelegateAdapter$1$1;

public final class PromoFacetClickListener implements View.OnClickListener {
    public final FacetFilterItem.PromoValueItem filter;
    public final PromoFacetAdapterKt$promoFacetDelegateAdapter$1$1 parent;

    public PromoFacetClickListener(FacetFilterItem.PromoValueItem promoValueItem, PromoFacetAdapterKt$promoFacetDelegateAdapter$1$1 promoFacetAdapterKt$promoFacetDelegateAdapter$1$1) {
        this.filter = promoValueItem;
        this.parent = promoFacetAdapterKt$promoFacetDelegateAdapter$1$1;
    }

    @Override
    public final void onClick(View view) {
        p filterClickHandler = this.parent.outer.onFacetValueClick;
        CategoryListing.FacetWithValues.FacetValue facetValue = this.filter.facetValue;
        // Requests the opposite of the current selected flag, so a selected value asks to be
        // cleared. The facet value is not changed here, so the new state has to arrive with a new
        // item.
        filterClickHandler.t(facetValue, true ^ facetValue.selected);
    }
}
