/*
 * An empty class whose instances have no fields or methods.
 */
package unnamed;

public class AdvertisingId {
}
