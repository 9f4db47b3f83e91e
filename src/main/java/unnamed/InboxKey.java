/*
 * Declares an empty class; it stores no values and defines no behaviour.
 */
package unnamed;

public class InboxKey {
}
