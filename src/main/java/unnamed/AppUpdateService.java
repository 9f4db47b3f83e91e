package unnamed;

import android.os.Bundle;

/**
 * The app's side of Play's app-update service: its connection and the package it asks about.
 */
public final class AppUpdateService {
    public static final ServiceLogger logger = new ServiceLogger("AppUpdateService");

    public final ServiceConnectionManager connectionManager;
    public final String packageName;

    public AppUpdateService(ServiceConnectionManager connectionManager, String packageName) {
        this.connectionManager = connectionManager;
        this.packageName = packageName;
    }

    /** The extras of a request for [requestedPackage]'s update info; the app adds none. */
    public static Bundle buildRequestBundle(AppUpdateService service, String requestedPackage) {
        return new Bundle();
    }
}
