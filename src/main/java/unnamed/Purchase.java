/*
 * Has no fields or methods; each instance carries no data of its own.
 */
package unnamed;

public class Purchase {
}
