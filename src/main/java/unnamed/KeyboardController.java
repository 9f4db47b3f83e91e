/*
 * Declares a class with no members; it is only instantiable.
 */
package unnamed;

public class KeyboardController {
}
