package unnamed;

/**
 * The step that waits for Crashlytics' settings before its reports are sent.
 */
public final class SettingsCallback {
    public final ReportSendRequest source;

    public SettingsCallback(ReportSendRequest source) {
        this.source = source;
    }
}
