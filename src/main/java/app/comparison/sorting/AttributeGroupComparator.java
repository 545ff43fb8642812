/*
 * Orders attribute groups by ascending priority using Kotlin's compareValues; elements are cast
 * without a check, so any other element type throws ClassCastException.
 */
package app.comparison.sorting;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.compare.CompareList;

public final class AttributeGroupComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CompareList.CompareListItem.AttributeGroup) t).getPriority(), ((CompareList.CompareListItem.AttributeGroup) t2).getPriority());
    }
}
