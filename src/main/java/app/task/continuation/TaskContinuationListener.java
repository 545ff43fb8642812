/*
 * Bridges a Play services Task into a Kotlin coroutine. Registered as the task's completion
 * listener, it passes the task outcome to the stored continuation through resumeWith. Success
 * resumes with the plain result, and any other outcome resumes with a wrapped failure.
 */
package app.task.continuation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/* Resumes the continuation with the task's result, or with its failure. */
public final class TaskContinuationListener<TResult> implements OnCompleteListener<TResult> {
    public final Continuation $continuation;

    public TaskContinuationListener(Continuation continuation) {
        this.$continuation = continuation;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<TResult> task) {
        Continuation continuation;
        Object result;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            continuation = this.$continuation;
            result = task.getResult();
            // A successful task whose result is null throws here, before resumeWith, so the
            // continuation is not resumed in that case.
            Intrinsics.checkNotNull(result);
        } else {
            continuation = this.$continuation;
            Exception exception = task.getException();
            // getException is null for a canceled task, so that case gets a RuntimeException and
            // the coroutine still resumes with a failure.
            if (exception == null) {
                exception = new RuntimeException("Unknown task exception");
            }
            Intrinsics.checkNotNullExpressionValue(exception, "task.exception ?: Runtim…\"Unknown task exception\")");
            // createFailure wraps the exception so that resumeWith rethrows it at the suspension
            // point instead of returning a value.
            result = ResultKt.createFailure(exception);
        }
        continuation.resumeWith(result);
    }
}
