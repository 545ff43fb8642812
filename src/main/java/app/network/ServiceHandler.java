package app.network;

import android.os.Handler;

import com.lormero.sdk.MobileSdkService;

public abstract class ServiceHandler extends Handler {
    public MobileSdkService service;

    /**
     * Posts message 0x1 by default; onEvent ignores events unless overridden.
     */
    public void start() { sendEmptyMessage(0x1); }

    public void onEvent(int event){}

    public void flush() { sendEmptyMessage(0x2); }

    public ServiceHandler(MobileSdkService service) { this.service = service; }


}
