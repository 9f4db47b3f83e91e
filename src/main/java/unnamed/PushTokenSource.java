/*
 * Has no members, so an instance supplies nothing beyond Object's own methods.
 */
package unnamed;

public class PushTokenSource {
}
