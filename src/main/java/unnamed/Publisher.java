/*
 * A class with no members; an instance holds no state or behavior.
 */
package unnamed;

public class Publisher {
}
