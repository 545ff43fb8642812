package app.ui.lifecycle;

import android.view.View;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Ties a coroutine scope to the view's attachment: the first detach from the window cancels the
 * scope's job.
 */
public final class ScopeCancelOnDetach implements View.OnAttachStateChangeListener {
    public final CoroutineScope scope;
    public final View view;

    public ScopeCancelOnDetach(CoroutineScope scope, View view) {
        this.scope = scope;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Nothing to do until the view is detached.
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Cancels the scope's job; a scope without a job cannot be cancelled.
        CoroutineScope scope = this.scope;
        // Job.Key looks up the job in the scope's context. Scopes built without one return null
        // here.
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        job.cancel((CancellationException) null);
        // Unregisters after the first detach, so reattaching the view does not arm the listener
        // again.
        view.removeOnAttachStateChangeListener(this);
    }
}
