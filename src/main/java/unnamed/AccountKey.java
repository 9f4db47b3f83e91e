/*
 * An empty public class, usable only through its implicit no-argument constructor.
 */
package unnamed;

public class AccountKey {
}
