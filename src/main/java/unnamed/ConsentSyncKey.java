/*
 * A public class with an empty body, carrying no state.
 */
package unnamed;

public class ConsentSyncKey {
}
