/*
 * Declares an empty class that holds no fields and has no methods.
 */
package unnamed;

public class TrackingKey {
}
