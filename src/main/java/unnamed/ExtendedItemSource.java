/*
 * Marker interface that adds no members to ExtendedSourceBase.
 */
package unnamed;

public interface ExtendedItemSource extends ExtendedSourceBase {
}
