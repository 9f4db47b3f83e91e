/*
 * Declares an empty class; it holds no values and defines no methods.
 */
package unnamed;

public class HelpKey {
}
