/*
 * Declares no members, so each instance carries no state of its own.
 */
package unnamed;

public class BalanceRepository {
}
