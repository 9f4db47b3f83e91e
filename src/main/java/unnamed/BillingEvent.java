/*
 * Declares an empty public class BillingEvent with only Java's default constructor.
 */
package unnamed;

public class BillingEvent {
}
