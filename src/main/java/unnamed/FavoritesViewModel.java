/*
 * An empty public class; it carries no state and defines no behaviour.
 */
package unnamed;

public class FavoritesViewModel {
}
