package app.logging.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started service that hands its work to an event sink: subclasses turn intents into events for
 * eventSink(). The sink is flushed (its work cancelled) when the service is destroyed.
 */
public abstract class BaseLoggingService<TEvent, TSink extends EventSink<TEvent>> extends Service {

    public abstract EventSink<TEvent> eventSink();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started until stopService; restarted by the system if it kills the process meanwhile.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        eventSink().flush();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
