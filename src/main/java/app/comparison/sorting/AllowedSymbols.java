package app.comparison.sorting;

import i1.n.h;

import java.util.List;

public final class AllowedSymbols {
    /**
     * Six one-character strings in this order, shared by every caller through one static field.
     */
    public static final List<String> allowedSymbols = h.B(new String[]{"0", "Q", "Z", "3", "W", "Y"});
}
