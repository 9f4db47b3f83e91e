package unnamed;

/**
 * One of the single instances AppMembersInjector's screen graph shares; no file uses its members.
 */
public class AppsDefaults {
    public static final class Holder {
        public static final AppsDefaults INSTANCE = new AppsDefaults();
    }
}
