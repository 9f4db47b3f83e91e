/*
 * Declares an empty public class BatchPolicy with only Java's default constructor.
 */
package unnamed;

public class BatchPolicy {
}
