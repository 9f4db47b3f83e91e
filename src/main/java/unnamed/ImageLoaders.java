package unnamed;

/**
 * The image loaders the scoped operations take.
 */
public final class ImageLoaders {
    /** A Glide-backed image loader; only passed on. */
    public interface GlideImageLoader {
    }
}
