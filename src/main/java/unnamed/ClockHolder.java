/*
 * A public class with an empty body: no state and no behaviour.
 */
package unnamed;

public class ClockHolder {
}
