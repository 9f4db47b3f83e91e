/*
 * Declares AuthClient as an empty class with no members.
 */
package unnamed;

public class AuthClient {
}
