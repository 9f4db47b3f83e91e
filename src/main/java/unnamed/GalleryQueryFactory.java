/*
 * Keeps one shared factory, built lazily: the JVM initialises Holder only when INSTANCE is first
 * read.
 */
package unnamed;

public class GalleryQueryFactory {
    public static final class Holder {
        public static final GalleryQueryFactory INSTANCE = new GalleryQueryFactory();
    }
}
