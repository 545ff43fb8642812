package app.comparison.sorting;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.compare.CompareList;

public final class PropertyValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Orders by sortValue alone. Any other element type fails the cast with
        // ClassCastException.
        return g1.c.c0.a.E(((CompareList.CompareListItem.AttributeGroup.PropertyValue) t).sortValue, ((CompareList.CompareListItem.AttributeGroup.PropertyValue) t2).sortValue);
    }
}
