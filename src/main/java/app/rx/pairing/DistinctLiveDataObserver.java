package app.rx.pairing;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctLiveDataObserver implements Observer {
    public boolean initialized;
    public Object lastValue;
    public final MediatorLiveData liveData;

    public DistinctLiveDataObserver(MediatorLiveData wVar) {
        this.liveData = wVar;
    }

    /**
     * The first value is always forwarded, even null. Later values are forwarded only when they
     * differ by equals from the last one forwarded.
     */
    @Override
    public void onChanged(Object obj) {
        boolean z = this.initialized;
        if (!z) {
            this.initialized = true;
        }
        if (!z || !Intrinsics.areEqual(obj, this.lastValue)) {
            this.lastValue = obj;
            this.liveData.setValue(obj);
        }
    }
}
