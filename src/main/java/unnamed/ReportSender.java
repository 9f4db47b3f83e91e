/*
 * A public class with no fields or methods; nothing is kept.
 */
package unnamed;

public class ReportSender {
}
