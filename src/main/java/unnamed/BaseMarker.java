package unnamed;

/**
 * The base of Marker3; declares nothing.
 */
public interface BaseMarker {
}
