/*
 * Without an equals override, each AttributionKey instance is equal only to itself.
 */
package unnamed;

public class AttributionKey {
}
