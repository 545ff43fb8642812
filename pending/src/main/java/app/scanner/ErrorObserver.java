package app.scanner;

import d1.q.z;

/**
 * Any non-null value that is not a Throwable fails the cast with ClassCastException.
 */
public final class ErrorObserver<T> implements z {
    public static final ErrorObserver INSTANCE = new ErrorObserver<>();

    @Override // d1.q.z
    public void a(Object value) {
        // The error is only cast, nothing is reported.
        Throwable throwable = (Throwable) value;
    }
}
