package app.network.callback;

import i1.s.b.Intrinsics;

import j1.a.r;

import o1.Call;
import o1.Callback;
import o1.Response;

/**
 * Passes every response to F whatever its status, so error codes are not turned into exceptions
 * here. Failures go to E unwrapped.
 */
public final class ContinuationCallback implements Callback {
    public final r continuation;

    public ContinuationCallback(r continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.e(call, "call");
        Intrinsics.e(t, "t");
        this.continuation.E(t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        this.continuation.F(response);
    }
}
