/*
 * Its only constructor accepts any number of arguments and keeps none.
 */
package unnamed;

public class SecondaryConnectionFactories {
    public SecondaryConnectionFactories(Object... inputs) {
    }
}
