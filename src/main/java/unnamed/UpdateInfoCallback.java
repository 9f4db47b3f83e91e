package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Where the app-update service answers a request for a package's update info.
 */
public final class UpdateInfoCallback {
    public final AppUpdateService service;
    public final TaskCompletionSource source;
    public final String packageName;

    public UpdateInfoCallback(AppUpdateService service, TaskCompletionSource source, String packageName) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
    }
}
