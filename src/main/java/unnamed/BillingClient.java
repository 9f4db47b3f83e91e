/*
 * Declares an empty public class BillingClient with only Java's default constructor.
 */
package unnamed;

public class BillingClient {
}
