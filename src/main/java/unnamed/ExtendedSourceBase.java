package unnamed;

/**
 * The base of ExtendedItemSource; declares nothing.
 */
public interface ExtendedSourceBase {
}
