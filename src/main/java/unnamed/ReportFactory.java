/*
 * Takes any number of constructor arguments of any type and stores none.
 */
package unnamed;

public class ReportFactory {
    public ReportFactory(Object... inputs) {
    }
}
