/*
 * A public class with an empty body: no fields and no methods.
 */
package unnamed;

public class ServiceFactory {
}
