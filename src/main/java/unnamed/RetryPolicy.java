/*
 * Declares nothing: no state and no behaviour, only the default constructor.
 */
package unnamed;

public class RetryPolicy {
}
