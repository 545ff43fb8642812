/*
 * Wraps one property value of a compared product's attribute group. Its two final variants differ
 * only in whether they implement PaddingMarker, which the delegation manager checks by type.
 * Neither variant adds fields or overrides equals, so equality is by identity.
 */
package app.compare.adapter.delegates;

import app.ui.padding.PaddingMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.pelvelor.eldo.domain.model.compare.CompareList;

public abstract class PropertyValueItem {
    public final CompareList.CompareListItem.AttributeGroup.PropertyValue value;

    public static final class MarkedPropertyValueItem extends PropertyValueItem implements PaddingMarker {
        public MarkedPropertyValueItem(CompareList.CompareListItem.AttributeGroup.PropertyValue propertyValue) {
            super(propertyValue, (DefaultConstructorMarker) null);
        }
    }

    public static final class UnmarkedPropertyValueItem extends PropertyValueItem {
        public UnmarkedPropertyValueItem(CompareList.CompareListItem.AttributeGroup.PropertyValue propertyValue) {
            super(propertyValue, (DefaultConstructorMarker) null);
        }
    }

    public PropertyValueItem(CompareList.CompareListItem.AttributeGroup.PropertyValue propertyValue, DefaultConstructorMarker marker) {
        // The marker argument is always null from both subclasses and is ignored; a null property
        // value is stored without a check.
        this.value = propertyValue;
    }
}
