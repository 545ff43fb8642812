package app.mapping;

import i1.s.b.o;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts every file name except those matching the excluded string under i1.y.h.e.
 */
public final class ExcludeNameFilter implements FilenameFilter {
    public final String excluded;

    public ExcludeNameFilter(String str) {
        this.excluded = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        o.d(str, "name");
        return !i1.y.h.e(str, this.excluded, false, 2);
    }
}
