/*
 * Declares an empty class: no fields, no methods, default constructor only.
 */
package unnamed;

public class Holder {
}
