/*
 * Declares the public class ChatKey, with no fields or methods.
 */
package unnamed;

public class ChatKey {
}
