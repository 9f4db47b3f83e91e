package unnamed;

/**
 * One of the single instances AppMembersInjector's screen graph shares; no file uses its members.
 */
public class NumberFormatFactory {
    public static final class Holder {
        public static final NumberFormatFactory INSTANCE = new NumberFormatFactory();
    }
}
