/*
 * Backs RemoteConfigSource with Firebase Remote Config. Typed reads delegate directly, and
 * fetchAndActivate turns the Firebase Task into a coroutine suspension. Reads return the currently
 * active values, so they reflect fetched data only after a fetch-and-activate completes.
 */
package app.config.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.task.continuation.TaskContinuationListener;

public final class FirebaseRemoteConfigSource implements RemoteConfigSource {

    public final FirebaseRemoteConfig remoteConfig;

    public FirebaseRemoteConfigSource(FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    @Override
    public long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.remoteConfig.getLong(key);
    }

    @Override
    public String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String value = this.remoteConfig.getString(key);
        // Guards the platform return value, so a null from Firebase fails here instead of reaching
        // callers.
        Intrinsics.checkNotNullExpressionValue(value, "remoteConfig.getString(key)");
        return value;
    }

    @Override
    public Object fetchAndActivate(Continuation<? super Unit> frame) {
        Task<Boolean> task;
        // The task's Boolean result is never inspected; completion alone ends the suspension.
        task = this.remoteConfig.fetchAndActivate();
        Intrinsics.checkNotNullExpressionValue(task, "remoteConfig.fetchAndActivate()");
        // Suspends until the task reports completion to the continuation
        SafeContinuation continuation = new SafeContinuation<>(IntrinsicsKt.intercepted(frame));
        task.addOnCompleteListener(new TaskContinuationListener<>(continuation));
        // Returns COROUTINE_SUSPENDED if the task has not completed yet. If the continuation was
        // already resumed, this yields that value or rethrows its failure right here.
        Object result = continuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Passing the marker back tells the coroutine machinery that this call suspended, and
            // the caller is resumed later through the continuation.
            return result;
        }
        // Reached when completion happened before getOrThrow, so the call finishes without
        // suspending.
        return Unit.INSTANCE;
    }
}
