package unnamed;

public class JitsuAnalyticsReporter {
}
