/*
 * Exposes one shared EmptyFactory object as INSTANCE, typed as ValueChecker.
 */
package app.ml.core.internal;

public final class EmptyFactory implements ValueChecker {
    public static final ValueChecker INSTANCE = new EmptyFactory();
}
