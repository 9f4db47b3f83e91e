package unnamed;

/**
 * The base of ItemSource; declares nothing.
 */
public interface SourceBase {
}
