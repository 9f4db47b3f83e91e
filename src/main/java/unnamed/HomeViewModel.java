/*
 * Declares an empty class; it keeps no state and defines no methods.
 */
package unnamed;

public class HomeViewModel {
}
