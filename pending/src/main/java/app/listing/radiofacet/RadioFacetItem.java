package app.listing.radiofacet;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.presentation.widgets.DynamicRadioGroup;

/**
 * Radio option built from one facet value. Label, checked state and returned data all come from
 * that value, not from the data passed in.
 */
public final class RadioFacetItem extends DynamicRadioGroup.RadioItem {
    public final CategoryListing.FacetWithValues.FacetValue value;

    public RadioFacetItem(CategoryListing.FacetWithValues.FacetValue value, Object data) {
        super(data);
        this.value = value;
    }

    @Override
    public String getLabel() {
        return value.name;
    }

    @Override
    public boolean isChecked() {
        return value.selected;
    }

    @Override
    public boolean isEnabled() {
        // A value that matches zero products is shown but cannot be picked.
        return value.productCount != 0;
    }

    @Override
    public Object getData() {
        return value;
    }
}
