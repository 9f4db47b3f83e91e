/*
 * Declares a public class with no members; its instances carry no state or behaviour.
 */
package unnamed;

public class EntitlementStore {
}
