/*
 * An empty class; new AppReporter() is the only way to make one.
 */
package unnamed;

public class AppReporter {
}
