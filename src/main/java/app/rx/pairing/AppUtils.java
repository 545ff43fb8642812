/*
 * Declares an empty final class with no fields or methods.
 */
package app.rx.pairing;

public final class AppUtils {
}
