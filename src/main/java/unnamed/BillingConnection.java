/*
 * Declares an empty public class BillingConnection with only Java's default constructor.
 */
package unnamed;

public class BillingConnection {
}
