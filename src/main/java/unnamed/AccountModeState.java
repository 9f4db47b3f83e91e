/*
 * An empty class that declares nothing beyond the implicit constructor.
 */
package unnamed;

public class AccountModeState {
}
