/*
 * An empty public class that carries no state and defines no behaviour.
 */
package unnamed;

public class Serializer {
}
