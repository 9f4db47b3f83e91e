package unnamed;

/**
 * The base of ScopedMarker; declares nothing.
 */
public interface MarkerBase {
}
