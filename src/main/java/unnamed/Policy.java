/*
 * Declares an empty public class with no members beyond the defaults.
 */
package unnamed;

public class Policy {
}
