/*
 * A public class whose body declares no fields, constructors or methods.
 */
package unnamed;

public class AccountSwitcher {
}
