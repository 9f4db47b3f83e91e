/*
 * Its constructor accepts any arguments, even none, and keeps none of them.
 */
package unnamed;

public class ScheduleFactory {
    public ScheduleFactory(Object... inputs) {
    }
}
