package app.network.callback;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Completes the deferred with every response whatever its status, so error codes are not turned
 * into exceptions here. Failures complete it exceptionally, unwrapped.
 */
public final class ContinuationCallback implements Callback {
    public final CompletableDeferred continuation;

    public ContinuationCallback(CompletableDeferred continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.continuation.completeExceptionally(t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.continuation.complete(response);
    }
}
