/*
 * Observer that forwards values into the held w through j, dropping any value equal (by null-safe
 * equals) to the last one forwarded; the first value, even null, always passes.
 */
package app.rx.pairing;

import androidx.lifecycle.Observer;
import d1.q.w;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctLiveDataObserver implements Observer {
    public boolean initialized;
    public Object lastValue;
    public final w liveData;

    public DistinctLiveDataObserver(w wVar) {
        this.liveData = wVar;
    }

    @Override
    public void onChanged(Object obj) {
        boolean z = this.initialized;
        if (!z) {
            this.initialized = true;
        }
        if (!z || !Intrinsics.areEqual(obj, this.lastValue)) {
            this.lastValue = obj;
            this.liveData.j(obj);
        }
    }
}
