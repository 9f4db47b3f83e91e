/*
 * Declares no fields or methods, so it caches no balance itself.
 */
package unnamed;

public class BalanceCache {
}
