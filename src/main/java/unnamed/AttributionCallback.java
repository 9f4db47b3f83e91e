/*
 * AttributionCallback declares nothing and inherits only Object's behaviour.
 */
package unnamed;

public class AttributionCallback {
}
