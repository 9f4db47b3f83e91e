package unnamed;

/**
 * What Crashlytics' controller does before its reports are sent.
 */
public final class ControllerTasks {
    private ControllerTasks() {
    }

    /** Logs the app exception events of the reports to analytics; the app has no analytics listener for them. */
    public static void beforeSend(CrashlyticsController controller) {
    }
}
