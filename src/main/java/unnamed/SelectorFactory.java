/*
 * Its only constructor takes any number of arguments and stores none.
 */
package unnamed;

public class SelectorFactory {
    public SelectorFactory(Object... inputs) {
    }
}
