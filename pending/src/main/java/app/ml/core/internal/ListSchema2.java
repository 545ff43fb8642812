/*
 * Publishes a shared FieldVerifier instance of this memberless class as INSTANCE.
 */
package app.ml.core.internal;

public final class ListSchema2 implements FieldVerifier {

  public static final FieldVerifier INSTANCE = new ListSchema2();
}
