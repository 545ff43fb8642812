/*
 * Orders product details either by property group priority or by property value priority. The kind
 * is fixed at construction, so one instance sorts only one of the two types.
 */
package unnamed;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class PropertyGroupComparator<T> implements Comparator<T> {
    // 0 compares property groups, 1 compares property values.
    public final int kind;

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        switch (this.kind) {
            case 0:
                // Kotlin's compareValues puts null before any non-null value. Example: priorities
                // 2 and 5 give a negative result, so the group with priority 2 sorts first.
                return kotlin.comparisons.ComparisonsKt.compareValues(((ProductDetails.PropertyGroup) first).getPropertyGroupPriority(), ((ProductDetails.PropertyGroup) second).getPropertyGroupPriority());
            case 1:
                // Same rule, applied to each PropertyValue's getPriority().
                return kotlin.comparisons.ComparisonsKt.compareValues(((ProductDetails.PropertyGroup.PropertyValue) first).getPriority(), ((ProductDetails.PropertyGroup.PropertyValue) second).getPriority());
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public PropertyGroupComparator(int i) {
        this.kind = i;
    }
}
