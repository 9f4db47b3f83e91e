/*
 * Callback that receives Event objects through onEvent and an end signal through onComplete.
 */
package unnamed;

public interface EventListener {
    void onEvent(Event event);

    void onComplete();
}
