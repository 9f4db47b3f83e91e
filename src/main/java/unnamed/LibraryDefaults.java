package unnamed;

/**
 * One of the single instances AppMembersInjector's screen graph shares; no file uses its members.
 */
public class LibraryDefaults {
    public static final class Holder {
        public static final LibraryDefaults INSTANCE = new LibraryDefaults();
    }
}
