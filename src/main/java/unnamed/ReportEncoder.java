package unnamed;

/**
 * Crashlytics' report encoder, which the report's JSON readers go with.
 */
public final class ReportEncoder {
}
