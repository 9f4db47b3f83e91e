/*
 * An empty class: no state, and no methods beyond those of Object.
 */
package unnamed;

public class ShortcutViewModel {
}
