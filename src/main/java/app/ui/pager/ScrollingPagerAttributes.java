/*
 * Holds a public static array of eight fixed int ids, in the listed order.
 */
package app.ui.pager;

public final class ScrollingPagerAttributes {

    public static final int[] attributeIds = new int[]{
            2130903793,
            2130903794,
            2130903795,
            2130903796,
            2130903797,
            2130903798,
            2130903799,
            2130903800
    };
}
