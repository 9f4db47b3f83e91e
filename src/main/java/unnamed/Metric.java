/*
 * Has no fields or methods; only its type is declared.
 */
package unnamed;

public class Metric {
}
