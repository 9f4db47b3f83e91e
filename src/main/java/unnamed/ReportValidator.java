/*
 * Declares a public class without members, so it holds no state.
 */
package unnamed;

public class ReportValidator {
}
