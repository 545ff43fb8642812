/*
 * Declares no methods; implementing it only makes a class a Tag.
 */
package app.ml.core.internal;

public interface Tag {
}
