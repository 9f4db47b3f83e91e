/*
 * An empty class; its instances hold no values.
 */
package unnamed;

public class AmountState {
}
