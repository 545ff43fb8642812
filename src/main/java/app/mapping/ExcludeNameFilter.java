package app.mapping;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts every file name except those matching the excluded string as a substring.
 */
public final class ExcludeNameFilter implements FilenameFilter {
    public final String excluded;

    public ExcludeNameFilter(String str) {
        this.excluded = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        Intrinsics.checkNotNullExpressionValue(str, "name");
        return !StringsKt.contains(str, this.excluded, false);
    }
}
