/*
 * An empty public class; it stores nothing and defines no operations.
 */
package unnamed;

public class PhoneNumberFormatter {
}
