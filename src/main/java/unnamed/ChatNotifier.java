/*
 * Declares the public class ChatNotifier, with no fields or methods.
 */
package unnamed;

public class ChatNotifier {
}
