/*
 * Takes any number of constructor arguments, even zero, and keeps none.
 */
package unnamed;

public class RepositoryFactories {
    public RepositoryFactories(Object... inputs) {
    }
}
