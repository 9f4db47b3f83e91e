/*
 * The single constructor accepts any number of arguments and stores none.
 */
package unnamed;

public class SettingsFactories {
    public SettingsFactories(Object... inputs) {
    }
}
