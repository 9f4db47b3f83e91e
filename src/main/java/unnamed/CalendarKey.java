/*
 * An empty public class that holds no data.
 */
package unnamed;

public class CalendarKey {
}
