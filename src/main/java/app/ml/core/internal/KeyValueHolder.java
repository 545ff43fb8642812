/*
 * Declares type parameters K and V but holds no fields or methods.
 */
package app.ml.core.internal;

public final class KeyValueHolder<K, V> {

}
