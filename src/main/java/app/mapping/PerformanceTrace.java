/*
 * Wraps a Firebase Performance Trace with a started flag so start and stop act only on a change of
 * state: a second start before stop, or a stop before any start, does nothing.
 */
package app.mapping;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.perf.FirebasePerformance;

import kotlin.jvm.internal.Intrinsics;

public final class PerformanceTrace {
    public final Trace trace;
    public boolean started;

    /**
     * The trace is created by performanceMonitor under the given name.
     */
    public PerformanceTrace(FirebasePerformance performanceMonitor, String name) {
        Intrinsics.checkNotNullParameter(performanceMonitor, "performanceMonitor");
        Intrinsics.checkNotNullParameter(name, "name");
        // newTrace only creates the trace; timing begins at the first start call.
        Trace newTrace = performanceMonitor.newTrace(name);
        Intrinsics.checkNotNullExpressionValue(newTrace, "performanceMonitor.newTrace(name)");
        this.trace = newTrace;
    }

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
