/*
 * Declares the public class ChatRepository, with no fields or methods.
 */
package unnamed;

public class ChatRepository {
}
