package unnamed;

/**
 * One of the single factories AppMembersInjector's screen graph caches; no file uses its members.
 */
public class FilterStateFactory {
    public static final class Holder {
        public static final FilterStateFactory INSTANCE = new FilterStateFactory();
    }
}
