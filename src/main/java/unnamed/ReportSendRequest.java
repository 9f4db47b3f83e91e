package unnamed;

/**
 * A request to send Crashlytics' unsent reports, made by its controller.
 */
public final class ReportSendRequest {
    public final CrashlyticsController outer;

    public ReportSendRequest(CrashlyticsController outer) {
        this.outer = outer;
    }
}
