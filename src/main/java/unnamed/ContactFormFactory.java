/*
 * One shared instance sits in Holder.INSTANCE, created on Holder's first initialization.
 */
package unnamed;

public class ContactFormFactory {
    public static final class Holder {
        public static final ContactFormFactory INSTANCE = new ContactFormFactory();
    }
}
