package unnamed;

/**
 * One of the single factories AppMembersInjector's screen graph caches; no file uses its members.
 */
public class UninstallTrackerFactory {
    public static final class Holder {
        public static final UninstallTrackerFactory INSTANCE = new UninstallTrackerFactory();
    }
}
