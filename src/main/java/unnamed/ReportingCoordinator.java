package unnamed;

import java.util.concurrent.Executor;

/**
 * Sends Crashlytics' reports on the given executor.
 */
public interface ReportingCoordinator {
    Object apply(Object reports, Executor executor);
}
