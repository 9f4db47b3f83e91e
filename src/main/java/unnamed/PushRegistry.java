/*
 * No fields or methods are declared, and instances keep no state.
 */
package unnamed;

public class PushRegistry {
}
