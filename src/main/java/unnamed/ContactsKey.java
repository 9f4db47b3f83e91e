/*
 * Declares a public class with nothing inside its body.
 */
package unnamed;

public class ContactsKey {
}
