/*
 * Declares no fields or methods, so its instances carry no settings.
 */
package unnamed;

public class ReconnectPolicy {
}
