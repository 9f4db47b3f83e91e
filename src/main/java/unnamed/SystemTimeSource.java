package unnamed;

/**
 * One of the single instances AppMembersInjector's screen graph shares; no file uses its members.
 */
public class SystemTimeSource {
    public static final class Holder {
        public static final SystemTimeSource INSTANCE = new SystemTimeSource();
    }
}
