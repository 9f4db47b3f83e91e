/*
 * Constructed from any number of arguments of any type, and stores none of them.
 */
package unnamed;

public class QuadFactory {
    public QuadFactory(Object... inputs) {
    }
}
