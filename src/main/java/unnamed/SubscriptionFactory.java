/*
 * Its constructor accepts any number of inputs of any type and stores none of them.
 */
package unnamed;

public class SubscriptionFactory {
    public SubscriptionFactory(Object... inputs) {
    }
}
