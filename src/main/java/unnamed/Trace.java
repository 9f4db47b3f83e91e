/*
 * An empty class; it declares nothing beyond its own name.
 */
package unnamed;

public class Trace {
}
