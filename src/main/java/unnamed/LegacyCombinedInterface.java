/*
 * Deprecated interface that combines the ReadableSource and Writable contracts and adds no
 * members.
 */
package unnamed;

@Deprecated
public interface LegacyCombinedInterface extends ReadableSource, Writable {
}
