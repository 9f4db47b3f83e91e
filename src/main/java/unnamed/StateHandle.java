/*
 * A memberless class; an instance holds no state of its own.
 */
package unnamed;

public class StateHandle {
}
