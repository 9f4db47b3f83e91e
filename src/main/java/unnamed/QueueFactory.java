/*
 * Takes any arguments at construction, even none, and holds no state.
 */
package unnamed;

public class QueueFactory {
    public QueueFactory(Object... inputs) {
    }
}
