/*
 * Task success continuation for a settings snapshot. A null snapshot yields a completed null task
 * and nothing else. Otherwise it runs ControllerTasks.beforeSend on the outer object, then applies
 * hideOverflowMenu with the stored executor, then completes the outer task completion source. Both
 * paths return an already completed task with a null result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class ResultContinuation implements SuccessContinuation {
    public final SettingsCallback source;
    public final Executor executor;

    public ResultContinuation(SettingsCallback source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @NonNull
    @Override
    public final Task then(Object obj) {
        Task task;
        // A non-null result that is not a SettingsSnapshot makes this cast throw
        // ClassCastException.
        if (((SettingsSnapshot) obj) == null) {
            task = Tasks.forResult(null);
        } else {
            SettingsCallback source = this.source;
            ControllerTasks.beforeSend(source.source.outer);
            var next = source.source;
            next.outer.hideOverflowMenu.apply(null, executor);
            // trySetResult returns false instead of throwing when the source is already complete,
            // so repeated calls are harmless.
            next.outer.taskCompletionSource.trySetResult(null);
            task = Tasks.forResult(null);
        }
        return task;
    }
}
