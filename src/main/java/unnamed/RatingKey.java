/*
 * A class with no members, whose instances carry no value.
 */
package unnamed;

public class RatingKey {
}
