/*
 * Declares an empty public class Binder with only Java's default constructor.
 */
package unnamed;

public class Binder {
}
