package unnamed;

/**
 * datatransport's client metrics: the dropped events per log source, as sent.
 */
public final class MetricsRecord {
    public final String payload;

    public MetricsRecord(String payload) {
        this.payload = payload;
    }
}
