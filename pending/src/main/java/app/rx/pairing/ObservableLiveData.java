package app.rx.pairing;

import d1.q.w;

/**
 * Adds nothing to its superclass. It gives the type a name that LiveDataPostObserver targets.
 */
public final class ObservableLiveData<T> extends w<T> {
}
