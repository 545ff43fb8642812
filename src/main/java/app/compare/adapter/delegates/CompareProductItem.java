/*
 * Wraps one product of a comparison list together with a lock flag. Its two final variants differ
 * only in whether they implement PaddingMarker, which the delegation manager checks by type.
 * Neither variant overrides equals, so two wrappers around the same product and flag are still
 * distinct objects.
 */
package app.compare.adapter.delegates;

import app.ui.padding.PaddingMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.pelvelor.eldo.domain.model.compare.CompareList;

public abstract class CompareProductItem {
    public final CompareList.CompareListItem compareItem;
    /**
     * Stored as given and never changed after construction; the wrapper itself does not act on it.
     */
    public final boolean isLocked;

    public static final class MarkedCompareItem extends CompareProductItem implements PaddingMarker {
        public MarkedCompareItem(CompareList.CompareListItem compareListItem, boolean isLocked) {
            super(compareListItem, isLocked, (DefaultConstructorMarker) null);
        }
    }

    public static final class UnmarkedCompareItem extends CompareProductItem {
        public UnmarkedCompareItem(CompareList.CompareListItem compareListItem, boolean isLocked) {
            super(compareListItem, isLocked, (DefaultConstructorMarker) null);
        }
    }

    /**
     * The marker argument is always null from both subclasses and is never read; neither field is
     * checked for null.
     */
    public CompareProductItem(CompareList.CompareListItem compareListItem, boolean isLocked, DefaultConstructorMarker marker) {
        this.compareItem = compareListItem;
        this.isLocked = isLocked;
    }
}
