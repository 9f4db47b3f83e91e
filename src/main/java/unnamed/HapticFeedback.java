/*
 * Declares an empty class: no fields, no methods, only Java's implicit no-argument constructor.
 */
package unnamed;

public class HapticFeedback {
}
