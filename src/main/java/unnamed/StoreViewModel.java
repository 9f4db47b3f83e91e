/*
 * A class with no fields or methods and no behavior.
 */
package unnamed;

public class StoreViewModel {
}
