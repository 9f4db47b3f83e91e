/*
 * Declares a public class without fields or methods; nothing is kept.
 */
package unnamed;

public class RequestSender {
}
