/*
 * Its only constructor accepts any number of arguments and discards them.
 */
package unnamed;

public class ServiceFactories {
    public ServiceFactories(Object... inputs) {
    }
}
