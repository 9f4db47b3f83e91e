/*
 * Declares no fields, so an instance carries no data.
 */
package unnamed;

public class Receipt {
}
