/*
 * Declares an empty class, whose instances carry no fields and compare by identity.
 */
package unnamed;

public class ImportKey {
}
