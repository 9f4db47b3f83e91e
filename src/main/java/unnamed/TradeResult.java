/*
 * Declares an empty class that defines no fields or methods.
 */
package unnamed;

public class TradeResult {
}
