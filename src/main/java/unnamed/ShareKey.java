/*
 * A memberless class; instances differ only by identity and type.
 */
package unnamed;

public class ShareKey {
}
