/*
 * Declares a public class that holds no state and no behaviour.
 */
package unnamed;

public class ActionQueue {
}
