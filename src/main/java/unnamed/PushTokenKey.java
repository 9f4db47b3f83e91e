/*
 * Carries no token or other field, because the class declares no members.
 */
package unnamed;

public class PushTokenKey {
}
