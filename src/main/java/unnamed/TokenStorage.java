/*
 * An empty class that stores nothing and declares no methods.
 */
package unnamed;

public class TokenStorage {
}
