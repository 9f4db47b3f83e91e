/*
 * Its varargs constructor accepts any inputs, including none, and stores nothing.
 */
package unnamed;

public class ReporterRegistry {
    public ReporterRegistry(Object... inputs) {
    }
}
