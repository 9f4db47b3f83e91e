/*
 * Declares an empty class; only the default constructor is available.
 */
package unnamed;

public class AccountViewModel {
}
