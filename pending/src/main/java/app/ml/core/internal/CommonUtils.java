/*
 * Holds one shared TaggedLogger, tagged "CommonUtils", for this package's code.
 */
package app.ml.core.internal;

import app.ml.common.logging.TaggedLogger;

public final class CommonUtils {
    public static final TaggedLogger LOGGER = new TaggedLogger("CommonUtils", "");
}
