/*
 * Defines no fields or methods of its own and keeps no state.
 */
package unnamed;

public class Gauge {
}
