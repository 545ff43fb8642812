package unnamed;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

/**
 * kind 0 orders ProductDetails.PropertyGroup by propertyGroupPriority, kind 1 orders
 * ProductDetails.PropertyGroup.PropertyValue by priority.
 */
public final class PropertyGroupComparator<T> implements Comparator<T> {
    public final int kind;

    public PropertyGroupComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(T first, T second) {
        if (this.kind == 0) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((ProductDetails.PropertyGroup) first).getPropertyGroupPriority(), ((ProductDetails.PropertyGroup) second).getPropertyGroupPriority());
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(((ProductDetails.PropertyGroup.PropertyValue) first).getPriority(), ((ProductDetails.PropertyGroup.PropertyValue) second).getPriority());
    }
}
