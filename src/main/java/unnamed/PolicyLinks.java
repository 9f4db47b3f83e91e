/*
 * An empty public class that carries no fields, methods or constructors.
 */
package unnamed;

public class PolicyLinks {
}
