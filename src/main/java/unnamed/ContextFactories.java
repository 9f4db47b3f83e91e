/*
 * The varargs constructor accepts any inputs and keeps none of them.
 */
package unnamed;

public class ContextFactories {
    public ContextFactories(Object... inputs) {
    }
}
