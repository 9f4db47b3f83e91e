/*
 * AttributionStore declares no state, so there is nothing in it to store.
 */
package unnamed;

public class AttributionStore {
}
