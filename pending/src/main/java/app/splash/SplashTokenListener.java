package app.splash;

import android.util.Log;

import io.reactivex.internal.operators.completable.CompletableCreate.Emitter;

import java.util.Objects;

import ru.bradetro.ui.splash.SplashActivity;

import v0.g.a.e.p.g;
import v0.g.d.m.q;

/**
 * Completion callback for the instance-id task started on the splash screen.
 */
public final class SplashTokenListener implements v0.g.a.e.p.c {
    public final SplashActivity activity;
    public final g1.c.b emitter;

    public SplashTokenListener(SplashActivity splashActivity, g1.c.b emitter) {
        this.activity = splashActivity;
        this.emitter = emitter;
    }

    @Override // v0.g.a.e.p.c
    public final void a(g task) {
        SplashActivity splashActivity = this.activity;
        g1.c.b emitter = this.emitter;
        Objects.requireNonNull(splashActivity);
        if (!task.p()) {
            Log.w("BradeTroSplashActivity", "getInstanceId failed", task.k());
        } else {
            ((q) task.l()).a();
        }
        // Runs whether or not the task succeeded, so a failed lookup only logs a warning and the
        // splash still goes on and signals the emitter.
        splashActivity.onInstanceIdLoaded();
        ((Emitter) emitter).a();
    }
}
