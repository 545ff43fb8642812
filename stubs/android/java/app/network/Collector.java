// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package app.network;

import com.lormero.sdk.MobileSdkService;
import com.lormero.sdk.l0;

/** A device-data collector run by CollectorLoop for the message codes in its mask. */
public abstract class Collector {
    public final MobileSdkService service;
    public final int messageMask;
    public final int flags;
    public long lastRun = 0;

    public Collector(MobileSdkService service, int messageMask, int flags) {
        this.service = service;
        this.messageMask = messageMask;
        this.flags = flags;
    }

    public boolean handles(int what) {
        return (what & messageMask) != 0;
    }

    public abstract void collect(l0 data);
}
