/*
 * Completion listener for the instance-id task that SplashContext starts. Whether the task
 * succeeds or fails, it initialises the splash activity's network manager and then completes the
 * emitter. The splash Completable therefore finishes normally either way, and a failure only
 * produces a warning log.
 */
package app.splash;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.CompletableEmitter;

import java.util.Objects;

import ru.bradetro.ui.splash.SplashActivity;

public final class SplashTokenListener implements OnCompleteListener<InstanceIdResult> {
    public final SplashActivity activity;
    public final CompletableEmitter emitter;

    public SplashTokenListener(SplashActivity splashActivity, CompletableEmitter emitter) {
        this.activity = splashActivity;
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        SplashActivity splashActivity = this.activity;
        CompletableEmitter emitter = this.emitter;
        // Throws NullPointerException before any other step if the activity is null, and the
        // emitter is then never completed.
        Objects.requireNonNull(splashActivity);
        if (!task.isSuccessful()) {
            Log.w("BradeTroSplashActivity", "getInstanceId failed", task.getException());
        } else {
            task.getResult().getId();
        }
        splashActivity.initNetworkManager();
        emitter.onComplete();
    }
}
