/*
 * Declares an empty class that has no fields, methods or nested types.
 */
package unnamed;

public class Toaster {
}
