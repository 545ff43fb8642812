package app.config.remote;

import i1.Unit;
import i1.p.Continuation;
import i1.p.SafeContinuation;
import i1.s.b.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import v0.g.a.e.p.Task;
import v0.g.d.v.FirebaseRemoteConfig;

import app.task.continuation.TaskContinuationListener;

/**
 * Reads values from Firebase Remote Config and exposes fetch-and-activate as a suspending call.
 */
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
        // Throws if Firebase hands back null, so callers never receive a null string.
        Intrinsics.checkNotNullExpressionValue(value, "remoteConfig.getString(key)");
        return value;
    }

    @Override
    public Object fetchAndActivate(Continuation<? super Unit> frame) {
        Task<Boolean> task;
        task = this.remoteConfig.fetchAndActivate();
        Intrinsics.checkNotNullExpressionValue(task, "remoteConfig.fetchAndActivate()");
        // Suspends until the task reports completion to the continuation
        SafeContinuation continuation = new SafeContinuation<>(g1.c.c0.a.s1(frame));
        task.b(new TaskContinuationListener<>(continuation));
        Object result = continuation.getOrThrow();
        // If the task has not completed yet, the suspended marker goes back to the caller, who
        // resumes when the listener fires.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // The task's Boolean result is not passed on; callers only learn that the call finished.
        return Unit.INSTANCE;
    }
}
