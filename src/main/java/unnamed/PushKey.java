/*
 * A memberless class whose instances differ only by identity and hold no value.
 */
package unnamed;

public class PushKey {
}
