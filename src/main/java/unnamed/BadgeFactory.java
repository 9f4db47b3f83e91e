/*
 * Gives one shared badge factory, built when the holder class first initialises.
 */
package unnamed;

public class BadgeFactory {
    public static final class Holder {
        public static final BadgeFactory INSTANCE = new BadgeFactory();
    }
}
