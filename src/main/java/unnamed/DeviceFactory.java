/*
 * Its one constructor accepts any number of inputs and keeps none.
 */
package unnamed;

public class DeviceFactory {
    public DeviceFactory(Object... inputs) {
    }
}
