/*
 * Declares no fields or methods; only the type itself exists.
 */
package unnamed;

public class MainThreadHandler {
}
