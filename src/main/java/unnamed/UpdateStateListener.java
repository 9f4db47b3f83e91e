/*
 * Handles two callbacks for one pending task. On either callback it removes its
 * TaskCompletionSource from the manager's pending tasks and posts a StateRunnable on the manager's
 * handler. It then reports the callback's name to the logger.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public class UpdateStateListener extends BaseListener {
    public final ServiceLogger listener;
    public final TaskCompletionSource completionSource;
    public final ManagerHolder stateManager;

    public UpdateStateListener(ManagerHolder stateManager, ServiceLogger listener, TaskCompletionSource completionSource) {
        this.stateManager = stateManager;
        this.listener = listener;
        this.completionSource = completionSource;
    }

    @Override
    public void handleRequestInfo(Bundle data) {
        StateManager manager = stateManager.manager;
        TaskCompletionSource task = completionSource;
        // The removal is done while holding manager.lock.
        synchronized (manager.lock) {
            manager.pendingTasks.remove(task);
        }
        // The follow-up work runs later on the handler's thread, only after the removal, not
        // inside this callback.
        StateRunnable deferredCall = new StateRunnable(manager);
        manager.handler().post(deferredCall);

        listener.dispatch("onRequestInfo", new Object[0]);
    }

    @Override
    public void handleCompleteUpdate(Bundle data) {
        StateManager manager = stateManager.manager;
        TaskCompletionSource task = completionSource;
        synchronized (manager.lock) {
            manager.pendingTasks.remove(task);
        }
        StateRunnable deferredCall = new StateRunnable(manager);
        manager.handler().post(deferredCall);

        listener.dispatch("onCompleteUpdate", new Object[0]);
    }
}
