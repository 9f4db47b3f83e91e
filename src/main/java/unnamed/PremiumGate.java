/*
 * Declares an empty public class that holds no state of its own.
 */
package unnamed;

public class PremiumGate {
}
