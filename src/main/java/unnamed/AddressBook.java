/*
 * Declares an empty class; instances carry no fields or behaviour.
 */
package unnamed;

public class AddressBook {
}
