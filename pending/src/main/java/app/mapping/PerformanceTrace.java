package app.mapping;

import com.google.firebase.perf.internal.GaugeManager;
import com.google.firebase.perf.metrics.Trace;

import i1.s.b.o;

public final class PerformanceTrace {
    public final Trace trace;
    public boolean started;

    /**
     * performanceMonitor is only null-checked; the trace is built directly.
     */
    public PerformanceTrace(v0.g.d.t.c performanceMonitor, String name) {
        o.e(performanceMonitor, "performanceMonitor");
        o.e(name, "name");
        Trace newTrace = new Trace(name, v0.g.d.t.g.d.a(), new v0.g.d.t.k.a(), v0.g.d.t.g.a.a(),
                GaugeManager.getInstance());
        o.d(newTrace, "performanceMonitor.newTrace(name)");
        this.trace = newTrace;
    }

    /**
     * The started flag makes stop before start, and repeated start or stop, do nothing.
     */
    public final void stop() {
        if (this.started) {
            this.trace.stop();
            this.started = false;
        }
    }

    public final void start() {
        if (!this.started) {
            this.trace.start();
            this.started = true;
        }
    }
}
