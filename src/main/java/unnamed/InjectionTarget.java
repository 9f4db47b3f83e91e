/*
 * Holds public fields that InjectorComponent.injectMembers fills. Most are typed Object, and two
 * carry concrete types.
 */
package unnamed;

public class InjectionTarget {
    public Object router;
    public Object imageLoader;
    public Object themeManager;
    public Object logger;
    public LoggerDelegate loggerDelegate;
    public Object dispatcher;
    public Object clock;
    public Object permissions;
    public Object connectivity;
    public Object haptics;
    public Object soundPlayer;
    public Object localizer;
    public Object featureFlags;
    public Object connectivityMonitor;
    public Object keyboard;
    /**
     * Typed like loggerDelegate, so readers need no cast.
     */
    public WorkerLauncher workerLauncher;
    public Object toaster;
}
