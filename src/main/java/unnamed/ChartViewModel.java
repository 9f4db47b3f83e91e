/*
 * Declares the public class ChartViewModel, with no fields or methods.
 */
package unnamed;

public class ChartViewModel {
}
