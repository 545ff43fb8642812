// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.lormero.sdk.Logger2;
import com.lormero.sdk.MobileSdkService;

/** Handles the SDK's log thread messages (nothing is uploaded here). */
public class LogHandler extends Handler {
    public final MobileSdkService service;
    public final Logger2.LogLevel level;

    public LogHandler(Looper looper, MobileSdkService service, Logger2.LogLevel level) {
        super(looper);
        this.service = service;
        this.level = level;
    }
}
