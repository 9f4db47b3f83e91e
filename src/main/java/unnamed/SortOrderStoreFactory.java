package unnamed;

/**
 * One of the single factories AppMembersInjector's screen graph caches; no file uses its members.
 */
public class SortOrderStoreFactory {
    public static final class Holder {
        public static final SortOrderStoreFactory INSTANCE = new SortOrderStoreFactory();
    }
}
