/*
 * Keeps a single instance in a nested holder class, created on its first load.
 */
package unnamed;

public class TokenFactory {
    public static final class InstanceHolder {
        public static final TokenFactory INSTANCE = new TokenFactory();
    }
}
