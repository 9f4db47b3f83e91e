/*
 * Built from any number of inputs, none of which it stores.
 */
package unnamed;

public class StateFactories {
    public StateFactories(Object... inputs) {
    }
}
