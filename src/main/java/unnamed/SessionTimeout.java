package unnamed;

/**
 * One of the single instances AppMembersInjector's screen graph shares; no file uses its members.
 */
public class SessionTimeout {
    public static final class Holder {
        public static final SessionTimeout INSTANCE = new SessionTimeout();
    }
}
