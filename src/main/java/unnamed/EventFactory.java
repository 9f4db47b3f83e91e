/*
 * Its constructor accepts any number of arguments and keeps none of them.
 */
package unnamed;

public class EventFactory {
    public EventFactory(Object... inputs) {
    }
}
