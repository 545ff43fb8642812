/*
 * Immutable set of four padding values with value equality, hashing and a readable toString. The
 * constructor order is left, right, top, bottom, so callers coming from the usual left, top,
 * right, bottom order must take care. copyWith$default builds a changed copy in which a bit mask
 * chooses which values are kept from the original.
 */
package app.ui.padding;

import java.util.Objects;


public final class PaddingSet {

    /**
     * Each set mask bit replaces the passed value with the original's: bit 1 left, bit 2 right,
     * bit 4 top, bit 8 bottom. For example, mask 5 keeps left and top from paddingSet and takes
     * right and bottom from the arguments.
     */
    public static PaddingSet copyWith$default(PaddingSet paddingSet, int left, int right, int top, int bottom, int mask) {
        if ((mask & 1) != 0) {
            left = paddingSet.left;
        }
        if ((mask & 2) != 0) {
            right = paddingSet.right;
        }
        if ((mask & 4) != 0) {
            top = paddingSet.top;
        }
        if ((mask & 8) != 0) {
            bottom = paddingSet.bottom;
        }
        // With mask 0 no field of paddingSet is read, so this check is what rejects a null source.
        Objects.requireNonNull(paddingSet);
        return new PaddingSet(left, right, top, bottom);
    }

    public PaddingSet(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaddingSet) {
                PaddingSet paddingSet = (PaddingSet) obj;
                if (this.left == paddingSet.left && this.right == paddingSet.right && this.top == paddingSet.top && this.bottom == paddingSet.bottom) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based fold in constructor order; for example, (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.right) * 31) + this.top) * 31) + this.bottom;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PaddingSet(left=");
        builder.append(this.left);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(")");
        return builder.toString();
    }

    public final int bottom;

    public final int left;

    public final int right;

    public final int top;

}
