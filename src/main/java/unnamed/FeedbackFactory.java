/*
 * Keeps a single shared instance, built when Holder is first accessed.
 */
package unnamed;

public class FeedbackFactory {
    public static final class Holder {
        public static final FeedbackFactory INSTANCE = new FeedbackFactory();
    }
}
