/*
 * An empty class: it declares no fields and no methods.
 */
package unnamed;

public class OfferViewModel {
}
