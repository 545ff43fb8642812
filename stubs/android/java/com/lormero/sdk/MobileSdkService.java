// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package com.lormero.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.Collections;
import java.util.Map;

/** The SDK's background service. Without the fraud backend it has no cookies and sends nothing. */
public class MobileSdkService extends Service {

    public static class LocalBinder extends Binder {
        public final MobileSdkService service;

        public LocalBinder(MobileSdkService service) {
            this.service = service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder(this);
    }

    public Map<String, String> getCookies() {
        return Collections.emptyMap();
    }

    public void start() {
    }

    public void initWebView() {
    }

    /** Takes a batch of collected data; initial tells the first batch from the periodic ones. */
    public void b(l0 data, boolean initial) {
    }
}
