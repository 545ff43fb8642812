// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package app.network;

import com.lormero.sdk.MobileSdkService;
import com.lormero.sdk.l0;

/** Collects nothing in the stand-in. */
public class InitialDataCollector extends Collector {
    public InitialDataCollector(MobileSdkService service) {
        super(service, 0, 0);
    }

    @Override
    public void collect(l0 data) {
    }
}
