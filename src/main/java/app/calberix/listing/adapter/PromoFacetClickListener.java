/*
 * Turns a click on a promo facet row into a toggle request by calling the binder's chip-checked
 * handler with the row's facet value and the opposite of its current selected flag.
 */
package app.calberix.listing.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.presentation.calberix.listing.adapter.PromoFacetBinder;

public final class PromoFacetClickListener implements View.OnClickListener {
    public final FacetFilterItem.PromoValueItem filter;
    public final PromoFacetBinder parent;

    public PromoFacetClickListener(FacetFilterItem.PromoValueItem promoValueItem, PromoFacetBinder promoFacetBinder) {
        this.filter = promoValueItem;
        this.parent = promoFacetBinder;
    }

    @Override
    public final void onClick(View view) {
        // The handler is fetched from the binder on each click, so a handler replaced later is
        // still the one used.
        Function2 filterClickHandler = this.parent.getOnChipChecked();
        CategoryListing.FacetWithValues.FacetValue facetValue = this.filter.facetValue;
        // Sends the negated flag, so a selected value sends false; the facet value itself is not
        // changed here.
        filterClickHandler.invoke(facetValue, true ^ facetValue.getSelected());
    }
}
