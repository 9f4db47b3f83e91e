/*
 * Pairs one completion source with its manager. Whatever way the task finishes (success, failure
 * or cancellation), onComplete drops that source from manager.pendingSources.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Takes a completed task's source out of the connection's pending ones.
 */
public final class TaskSourceRemover implements OnCompleteListener {
    public final ServiceConnectionManager manager;
    public final TaskCompletionSource source;

    public TaskSourceRemover(ServiceConnectionManager manager, TaskCompletionSource source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // Holding manager.lock serializes this removal with any other access to pendingSources
        // made under the same lock.
        synchronized (manager.lock) {
            manager.pendingSources.remove(source);
        }
    }
}
