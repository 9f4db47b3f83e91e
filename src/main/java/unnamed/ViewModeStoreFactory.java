package unnamed;

/**
 * One of the single factories AppMembersInjector's screen graph caches; no file uses its members.
 */
public class ViewModeStoreFactory {
    public static final class Holder {
        public static final ViewModeStoreFactory INSTANCE = new ViewModeStoreFactory();
    }
}
