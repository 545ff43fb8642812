/*
 * Orders property values by ascending sort value using Kotlin's compareValues, which also places a
 * null sort value before any non-null one; elements are cast without a check.
 */
package app.comparison.sorting;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.compare.CompareList;

public final class PropertyValueComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CompareList.CompareListItem.AttributeGroup.PropertyValue) t).getSortValue(), ((CompareList.CompareListItem.AttributeGroup.PropertyValue) t2).getSortValue());
    }
}
