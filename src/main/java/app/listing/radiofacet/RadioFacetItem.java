/*
 * Shows one FacetValue as a DynamicRadioGroup.RadioItem, taking its label, checked state and
 * enabled state from that value.
 */
package app.listing.radiofacet;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.presentation.widgets.DynamicRadioGroup;

public final class RadioFacetItem extends DynamicRadioGroup.RadioItem {
    public final CategoryListing.FacetWithValues.FacetValue value;

    /**
     * data goes only to the superclass, and getData below returns value, not data.
     */
    public RadioFacetItem(CategoryListing.FacetWithValues.FacetValue value, Object data) {
        super(data);
        this.value = value;
    }

    @Override
    public String getLabel() {
        return value.getName();
    }

    @Override
    public boolean isChecked() {
        return value.getSelected();
    }

    @Override
    public boolean isEnabled() {
        // Disabled only when the product count is exactly zero, so any other count enables the
        // item.
        return value.getProductCount() != 0;
    }

    @Override
    public Object getData() {
        return value;
    }
}
