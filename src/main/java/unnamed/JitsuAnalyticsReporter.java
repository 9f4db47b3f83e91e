package unnamed;

/**
 * Placeholder for the first commit's JitsuAnalyticsReporter.kt, which the uiprof helper brings in from pending/: the
 * DI graphs only name the class. Delete this file when JitsuAnalyticsReporter.kt is in the build.
 */
public class JitsuAnalyticsReporter {
}
