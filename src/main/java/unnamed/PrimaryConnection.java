/*
 * An empty public class with nothing beyond the default constructor.
 */
package unnamed;

public class PrimaryConnection {
}
