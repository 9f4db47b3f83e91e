/*
 * Holds one public constructor that accepts any number of arguments and keeps none of them.
 */
package unnamed;

public class AccountFactories {
    public AccountFactories(Object... inputs) {
    }
}
