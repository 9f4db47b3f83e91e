/*
 * An empty public class that carries no state and defines no methods.
 */
package unnamed;

public class Service {
}
