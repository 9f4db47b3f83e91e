/*
 * An empty class kept as one shared instance in its holder's INSTANCE field.
 */
package unnamed;

public class LoginFormFactory {
    public static final class Holder {
        public static final LoginFormFactory INSTANCE = new LoginFormFactory();
    }
}
