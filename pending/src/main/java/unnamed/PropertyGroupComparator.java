package unnamed;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

/**
 * Only the priority fields take part in the comparison. Kinds other than 0 or 1 throw
 * NullPointerException on the first compare.
 */
public final class PropertyGroupComparator<T> implements Comparator<T> {
    // 0 compares property groups, 1 compares property values.
    public final int kind;

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        switch (this.kind) {
            case 0:
                return g1.c.c0.a.E(((ProductDetails.PropertyGroup) first).propertyGroupPriority, ((ProductDetails.PropertyGroup) second).propertyGroupPriority);
            case 1:
                return g1.c.c0.a.E(((ProductDetails.PropertyGroup.PropertyValue) first).priority, ((ProductDetails.PropertyGroup.PropertyValue) second).priority);
            default:
                throw null;
        }
    }

    public PropertyGroupComparator(int i) {
        this.kind = i;
    }
}
