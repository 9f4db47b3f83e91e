/*
 * The single constructor takes any number of arguments and stores none.
 */
package unnamed;

public class ServiceContextHolder {
    public ServiceContextHolder(Object... inputs) {
    }
}
