package unnamed;

/**
 * One of the single factories AppMembersInjector's screen graph caches; no file uses its members.
 */
public class ClockSourceFactory {
    public static final class Holder {
        public static final ClockSourceFactory INSTANCE = new ClockSourceFactory();
    }
}
