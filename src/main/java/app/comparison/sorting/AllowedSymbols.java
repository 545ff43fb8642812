/*
 * Holds a fixed list of six one-character strings, exposed as a static constant.
 */
package app.comparison.sorting;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AllowedSymbols {
    public static final List<String> allowedSymbols = CollectionsKt.listOf(new String[]{"0", "Q", "Z", "3", "W", "Y"});
}
