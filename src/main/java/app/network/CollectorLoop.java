package app.network;

import android.os.Message;

import com.lormero.sdk.MobileSdkService;
import com.lormero.sdk.l0;

import java.util.LinkedList;

public class CollectorLoop extends ServiceHandler {
    public LinkedList<Collector> collectors;
    public InitialDataCollector uploader;
    public l0 data = new l0();

    @Override
    public void start() {
        // Initial data is collected and passed with flag true before message 0x1 triggers the
        // first pass.
        this.uploader.collect(this.data);
        this.service.b(this.data, true);
        this.sendEmptyMessage(0x1);
    }

    // Message 0x80 is the periodic tick, rescheduled after every pass.
    @Override
    synchronized public void handleMessage(Message msg) {
        // Any message other than the tick cancels the pending tick, so only the tick scheduled
        // below stays queued.
        if (msg.what != 0x80) {
            this.removeMessages(0x80);
        }
        for (Collector collector: this.collectors) {
            if (collector.handles(msg.what)) {
                collector.collect(this.data);
                // lastRun is set only for collectors that handled this message code.
                collector.lastRun = System.currentTimeMillis();
            }
        }
        this.service.b(this.data, false);
        sendEmptyMessageDelayed(0x80, 10000);
    }

    public CollectorLoop(MobileSdkService service) {
        super(service);
        this.uploader = new InitialDataCollector(service);
        this.collectors = new LinkedList();
        this.collectors.add(new SelinuxCollector(service));
        this.collectors.add(new SystemInfoCollector(service));
        this.collectors.add(new NetworkInfoCollector(service));
        this.collectors.add(new HardwareInfoCollector(service));
        this.collectors.add(new AppInfoCollector(service));
    }

    @Override
    public void onEvent(int event) {
        // Only events 0x4 and 0x8 are forwarded, running the matching collectors at once.
        if (event == 0x4 || event == 0x8) {
            sendEmptyMessage(event);
        }
    }
}
