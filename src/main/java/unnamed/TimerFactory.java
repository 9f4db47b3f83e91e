/*
 * The constructor accepts any number of inputs and keeps none of them.
 */
package unnamed;

public class TimerFactory {
    public TimerFactory(Object... inputs) {
    }
}
