/*
 * A class with no members, so an instance holds nothing.
 */
package unnamed;

public class Adapter {
}
