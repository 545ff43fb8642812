/*
 * Models attribute group rows as one abstract type holding an int index. Its two final variants
 * differ only in whether they implement PaddingMarker, and that type check is what the delegation
 * manager's isMarked relies on.
 */
package app.compare.adapter.delegates;

import app.ui.padding.PaddingMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AttributeGroupItem {
    public final int index;

    public static final class MarkedAttributeGroupItem extends AttributeGroupItem implements PaddingMarker {
        public MarkedAttributeGroupItem(int i) {
            super(i, (DefaultConstructorMarker) null);
        }
    }

    public static final class UnmarkedAttributeGroupItem extends AttributeGroupItem {
        public UnmarkedAttributeGroupItem(int i) {
            super(i, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Both subclasses pass null for the marker, and it is never read; only the index is stored.
     */
    public AttributeGroupItem(int i, DefaultConstructorMarker marker) {
        this.index = i;
    }

    /** The rating rows read the index as the product's rating (0: no rating yet). */
    public int getAttributeId() {
        // Returns the stored index unchanged.
        return index;
    }
}
