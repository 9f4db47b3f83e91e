/*
 * An empty class that defines no members and carries no data.
 */
package unnamed;

public class Topic {
}
