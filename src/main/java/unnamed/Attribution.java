/*
 * An empty Attribution class with only the implicit default constructor.
 */
package unnamed;

public class Attribution {
}
