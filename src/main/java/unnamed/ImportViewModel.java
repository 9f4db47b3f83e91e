/*
 * Declares an empty class with only Java's default no-argument constructor.
 */
package unnamed;

public class ImportViewModel {
}
