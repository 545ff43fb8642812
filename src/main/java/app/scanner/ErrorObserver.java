package app.scanner;

import androidx.lifecycle.Observer;

/**
 * Any non-null value that is not a Throwable fails the cast with ClassCastException.
 */
public final class ErrorObserver<T> implements Observer {
    public static final ErrorObserver INSTANCE = new ErrorObserver<>();

    @Override
    public void onChanged(Object value) {
        // The error is only cast, nothing is reported.
        Throwable throwable = (Throwable) value;
    }
}
