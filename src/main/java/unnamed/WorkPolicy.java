package unnamed;

/**
 * One of the single instances AppMembersInjector's screen graph shares; no file uses its members.
 */
public class WorkPolicy {
    public static final class Holder {
        public static final WorkPolicy INSTANCE = new WorkPolicy();
    }
}
