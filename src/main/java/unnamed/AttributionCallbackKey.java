/*
 * With no equals or hashCode override, two separate instances are never equal.
 */
package unnamed;

public class AttributionCallbackKey {
}
