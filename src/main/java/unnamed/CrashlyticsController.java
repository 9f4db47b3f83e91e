package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Crashlytics' controller as the report sending reaches it: what sends the reports, and the task
 * completed once the unsent reports are handled.
 */
public final class CrashlyticsController {
    public final ReportingCoordinator hideOverflowMenu;
    public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

    public CrashlyticsController(ReportingCoordinator hideOverflowMenu) {
        this.hideOverflowMenu = hideOverflowMenu;
    }
}
