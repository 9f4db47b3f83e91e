/*
 * Empty interface that adds no members to ExtendedItemSource.
 */
package unnamed;

public interface ServiceMarker extends ExtendedItemSource {
}
