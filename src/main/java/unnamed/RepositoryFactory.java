/*
 * A public class with no members, so nothing is held.
 */
package unnamed;

public class RepositoryFactory {
}
