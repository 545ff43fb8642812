package app.ml.core.internal;

/**
 * Suppression strategy that links exceptions with {@link Throwable#addSuppressed}.
 */
public final class AddSuppressedStrategy extends SuppressionHelper {
  @Override
  public final void addSuppressed(Throwable thrown, Throwable suppressed) {
    thrown.addSuppressed(suppressed);
  }
}
