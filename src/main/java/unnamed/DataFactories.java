/*
 * Takes any number of arguments of any type and keeps none of them.
 */
package unnamed;

public class DataFactories {
    public DataFactories(Object... inputs) {
    }
}
