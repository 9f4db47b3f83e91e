/*
 * Utility holder whose single static method does nothing when it is called.
 */
package unnamed;

public final class NoOpUtils {
    public static void noOp() {
    }
}
