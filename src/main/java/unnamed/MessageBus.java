/*
 * An empty class: it has no state or methods.
 */
package unnamed;

public class MessageBus {
}
