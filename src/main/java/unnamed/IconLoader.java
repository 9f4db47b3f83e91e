/*
 * Declares an empty class; Java's implicit constructor is its only member.
 */
package unnamed;

public class IconLoader {
}
