/*
 * Declares no fields, constructors or methods, so instances carry no state.
 */
package unnamed;

public class ProfitViewModel {
}
