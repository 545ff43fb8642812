/*
 * Four public integer arrays, filled once in the static initializer when the class loads. The
 * references are final but their elements stay writable, so callers must not modify them.
 */
package app.attrs;

// Styleable attribute id arrays.
public final class StyleAttrs {
    public static final int[] titleBadgeAttrs;
    public static final int[] dividerAttrs;
    public static final int[] fontAttrs;
    public static final int[] roundingAttrs;

    static {
        int[] iArr = {2130903604};
        titleBadgeAttrs = iArr;
        int[] iArr2 = {2130903189, 2130903190, 2130903191};
        dividerAttrs = iArr2;
        int[] iArr3 = {16843049, 16843561, 2130903333};
        fontAttrs = iArr3;
        int[] iArr4 = {2130903720, 2130903721};
        roundingAttrs = iArr4;
    }
}
