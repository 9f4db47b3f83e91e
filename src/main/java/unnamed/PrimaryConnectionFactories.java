/*
 * Its varargs constructor takes any arguments and keeps none of them.
 */
package unnamed;

public class PrimaryConnectionFactories {
    public PrimaryConnectionFactories(Object... inputs) {
    }
}
