/*
 * One shared instance sits in Holder; it is created when Holder is first initialized, on first
 * access.
 */
package unnamed;

public class RatingFactory {
    public static final class Holder {
        public static final RatingFactory INSTANCE = new RatingFactory();
    }
}
