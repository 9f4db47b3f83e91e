/*
 * Declares a public class without fields or methods; nothing is stored.
 */
package unnamed;

public class ReporterFactory {
}
