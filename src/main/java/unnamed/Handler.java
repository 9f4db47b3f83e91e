/*
 * Declares an empty class; Java supplies its only constructor, taking no arguments.
 */
package unnamed;

public class Handler {
}
