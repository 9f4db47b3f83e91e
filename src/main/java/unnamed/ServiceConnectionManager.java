package unnamed;

import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Play's connection to its app-update service: the service's interface once bound, the tasks still
 * waiting for an answer, and how many calls use the connection.
 */
public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final ServiceLogger logger = new ServiceLogger("PlayCore");
    public IInterface serviceInterface;

    /** Runs [task] over the connection. */
    public static void executeTask(ServiceConnectionManager manager, ServiceTask task) {
        task.run();
    }
}
