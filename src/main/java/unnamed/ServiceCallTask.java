/*
 * Runs one of two service operations as a ServiceTask, with the branch picked by the final state
 * field that each constructor fixes. The connection path registers the completion source, its
 * listener and the connection count under the manager's lock, and then executes the queued task.
 * The update path reports a failed remote call through the completion source instead of throwing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

    // state 0 runs a queued task through the connection manager, state 1 requests update info.
    public final class ServiceCallTask extends ServiceTask {
        @Override
        public final void onRun() {
            switch (state) {
                case 0:
                    // Holding the manager's lock makes adding the source, attaching its remover
                    // and counting the connection one step for any other code that locks on it.
                    synchronized (((ServiceConnectionManager) target).lock) {
                        ((ServiceConnectionManager) target).pendingSources.add(taskSource);
                        taskSource.getTask().addOnCompleteListener(new TaskSourceRemover((ServiceConnectionManager) target, taskSource));

                        // getAndIncrement returns the prior count, so the first task sees 0 and
                        // logs nothing, while a second task sees 1 and logs that a connection
                        // exists.
                        if (((ServiceConnectionManager) target).connectionCount.getAndIncrement() > 0) {
                            ((ServiceConnectionManager) target).logger.debug("Already connected to the service.");
                        }
                        ServiceConnectionManager.executeTask((ServiceConnectionManager) target, (ServiceTask) argument);
                    }
                    break;

                default:
                    try {
                        ((IAppUpdateService) ((AppUpdateService) target).connectionManager.serviceInterface).requestUpdateInfo(
                                ((AppUpdateService) target).packageName, 
                                AppUpdateService.buildRequestBundle((AppUpdateService) target, (String) argument), 
                                new UpdateInfoCallback((AppUpdateService) target, taskSource, (String) argument)
                        );
                    } catch (RemoteException e) {
                        AppUpdateService.logger.error("requestUpdateInfo(%s)", e, (String) argument);
                        // trySetException does not throw if the task has already completed, so the
                        // caller's Task fails with the wrapped RemoteException.
                        taskSource.trySetException(new RuntimeException(e));
                    }
            }
        }

        /**
         * taskSource keeps the second completion source, and the first one goes to ServiceTask.
         */
        public ServiceCallTask(ServiceConnectionManager manager, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, ServiceTask task) {
            super(taskCompletionSource);
            this.state = 0;
            this.target = manager;
            this.taskSource = taskCompletionSource2;
            this.argument = task;
        }

        public ServiceCallTask(TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, AppUpdateService service, String packageName) {
            super(taskCompletionSource);
            this.state = 1;
            this.target = service;
            this.argument = packageName;
            this.taskSource = taskCompletionSource2;
        }

        public final int state;
        public final Object target;
        public final Object argument;
        public final TaskCompletionSource taskSource;
    }
