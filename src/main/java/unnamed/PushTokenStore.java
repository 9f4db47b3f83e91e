/*
 * Declares no fields, so an instance stores no values at all.
 */
package unnamed;

public class PushTokenStore {
}
