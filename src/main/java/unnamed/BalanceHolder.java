/*
 * An empty class: no fields, no methods, no state per instance.
 */
package unnamed;

public class BalanceHolder {
}
