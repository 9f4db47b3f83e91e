/*
 * Declares the public class ChartPresenter, with no fields or methods.
 */
package unnamed;

public class ChartPresenter {
}
