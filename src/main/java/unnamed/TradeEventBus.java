/*
 * An empty class with no members, holding no state.
 */
package unnamed;

public class TradeEventBus {
}
