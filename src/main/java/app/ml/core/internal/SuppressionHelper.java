/*
 * Declares one abstract operation, addSuppressed, over two Throwable arguments, for subclasses.
 */
package app.ml.core.internal;

public abstract class SuppressionHelper {
    public abstract void addSuppressed(Throwable t, Throwable throwable);
}
