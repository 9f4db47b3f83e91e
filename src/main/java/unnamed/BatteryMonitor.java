/*
 * Declares an empty public class BatteryMonitor with only Java's default constructor.
 */
package unnamed;

public class BatteryMonitor {
}
