/*
 * An empty class: it declares nothing beyond its implicit no-argument constructor.
 */
package unnamed;

public class ClockModule {
}
