/*
 * An empty class; no fields, methods or constructors are declared.
 */
package unnamed;

public class Token {
}
