/*
 * Takes any number of arguments of any type and stores none of them.
 */
package unnamed;

public class DecupleFactory {
    public DecupleFactory(Object... inputs) {
    }
}
