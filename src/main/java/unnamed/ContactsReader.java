/*
 * An empty public class with no state and no methods.
 */
package unnamed;

public class ContactsReader {
}
