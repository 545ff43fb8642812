/*
 * Observer that forwards each non-null value into an ObservableLiveData with postValue, which
 * delivers it on the main thread; nulls are dropped.
 */
package app.rx.pairing;

import androidx.lifecycle.Observer;

public final class LiveDataPostObserver<T> implements Observer<T> {
    public final ObservableLiveData target;

    public LiveDataPostObserver(ObservableLiveData observableLiveData) {
        this.target = observableLiveData;
    }

    @Override
    public final void onChanged(T obj) {
        if (obj != null) {
            this.target.postValue(obj);
        }
    }
}
