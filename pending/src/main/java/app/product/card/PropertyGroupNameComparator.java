package app.product.card;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

/**
 * Orders ProductDetails.PropertyGroup elements by propertyGroupPriority through g1.c.c0.a.E.
 * Elements of any other type throw ClassCastException.
 */
public final class PropertyGroupNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return g1.c.c0.a.E(((ProductDetails.PropertyGroup) first).propertyGroupPriority, ((ProductDetails.PropertyGroup) second).propertyGroupPriority);
    }
}
