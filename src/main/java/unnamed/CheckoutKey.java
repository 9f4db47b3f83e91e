/*
 * Declares the public class CheckoutKey, with no fields or methods.
 */
package unnamed;

public class CheckoutKey {
}
