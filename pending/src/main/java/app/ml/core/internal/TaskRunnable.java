/*
 * Runs a Callable and settles the TaskCompleter's task with the outcome: the returned value on
 * success, a FirebaseMLException as thrown, or any other Exception wrapped in a
 * FirebaseMLException with code 13.
 */
package app.ml.core.internal;

import app.google.gms.play.tasks.TaskCompleter;

import com.google.firebase.ml.common.FirebaseMLException;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {

    public final Callable callable;
    public final TaskCompleter taskCompletionSource;

    public TaskRunnable(Callable callable,
                 TaskCompleter taskCompletionSource) {
        this.callable = callable;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = this.callable.call();
        } catch (FirebaseMLException e) {
            taskCompletionSource.task.setException(e);
            return;
        } catch (Exception e2) {
            FirebaseMLException firebaseMLException = new FirebaseMLException("Internal error has occurred when executing Firebase ML tasks", 13, e2);
            taskCompletionSource.task.setException(firebaseMLException);
            return;
        }
        // Reached only after call returns normally; the returns in both catch blocks keep the task
        // from being set twice.
        taskCompletionSource.task.setResult(result);
    }
}
