/*
 * Exposes a shared FieldVerifier of this type as INSTANCE, which the message field arrays use.
 */
package app.ml.core.internal;

public final class ValueSchema implements FieldVerifier {

  public static final FieldVerifier INSTANCE = new ValueSchema();
}
