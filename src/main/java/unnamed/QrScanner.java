/*
 * A class with no declared members and no state of its own.
 */
package unnamed;

public class QrScanner {
}
