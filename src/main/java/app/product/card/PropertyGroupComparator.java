package app.product.card;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

/**
 * Orders ProductDetails.PropertyGroup elements by propertyGroupPriority through compareValues.
 * Elements of any other type throw ClassCastException.
 */
public final class PropertyGroupComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ProductDetails.PropertyGroup) first).getPropertyGroupPriority(), ((ProductDetails.PropertyGroup) second).getPropertyGroupPriority());
    }
}
