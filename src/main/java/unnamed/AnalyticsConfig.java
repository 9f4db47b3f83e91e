/*
 * A class with no fields or methods, holding nothing.
 */
package unnamed;

public class AnalyticsConfig {
}
