/*
 * The varargs constructor accepts any number of inputs and stores none of them.
 */
package unnamed;

public class ConfigFactory {
    public ConfigFactory(Object... inputs) {
    }
}
