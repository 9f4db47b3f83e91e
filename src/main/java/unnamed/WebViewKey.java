/*
 * Declares no members; its instances carry no data beyond their identity.
 */
package unnamed;

public class WebViewKey {
}
