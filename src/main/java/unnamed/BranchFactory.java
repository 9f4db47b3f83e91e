/*
 * A class whose only constructor accepts any number of arguments and discards them.
 */
package unnamed;

public class BranchFactory {
    public BranchFactory(Object... inputs) {
    }
}
