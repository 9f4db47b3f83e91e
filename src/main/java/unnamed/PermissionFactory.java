/*
 * Its constructor accepts any number of inputs of any type and keeps none.
 */
package unnamed;

public class PermissionFactory {
    public PermissionFactory(Object... inputs) {
    }
}
