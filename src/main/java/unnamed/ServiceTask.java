package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A step of Play's app-update service calls; a failure of the step fails its task.
 */
public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource source;

    public ServiceTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void onRun();

    @Override
    public final void run() {
        try {
            onRun();
        } catch (Exception e) {
            if (source != null) {
                source.trySetException(e);
            }
        }
    }
}
