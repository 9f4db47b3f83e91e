/*
 * Declares an empty public class that carries no state or behaviour.
 */
package unnamed;

public class Prices {
}
