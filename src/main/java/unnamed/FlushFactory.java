/*
 * Takes any number of constructor inputs and stores none of them.
 */
package unnamed;

public class FlushFactory {
    public FlushFactory(Object... inputs) {
    }
}
