/*
 * Its constructor takes any number of arguments and keeps none of them.
 */
package unnamed;

public class EventRouterFactory {
    public EventRouterFactory(Object... inputs) {
    }
}
