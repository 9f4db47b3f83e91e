package unnamed;

/**
 * A graph that fills MainActivity's injected fields.
 */
public interface AnalyticsComponent {
    void injectMembers(MainActivity instance);
}
