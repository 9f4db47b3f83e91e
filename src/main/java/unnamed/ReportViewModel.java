/*
 * A public class with no members; creating one stores nothing.
 */
package unnamed;

public class ReportViewModel {
}
