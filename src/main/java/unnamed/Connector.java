/*
 * Declares a public class whose body holds no members at all.
 */
package unnamed;

public class Connector {
}
