/*
 * An empty class with no fields or methods to maintain.
 */
package unnamed;

public class WidgetViewModel {
}
