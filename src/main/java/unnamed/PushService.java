/*
 * Declares no members; an instance is only an identity with Object's methods.
 */
package unnamed;

public class PushService {
}
