/*
 * Keeps one shared instance, created when the nested Holder class is first accessed.
 */
package unnamed;

public class LanguageListFactory {
    public static final class Holder {
        public static final LanguageListFactory INSTANCE = new LanguageListFactory();
    }
}
