/*
 * Its constructor accepts any inputs, including none, and discards all of them.
 */
package unnamed;

public class ScreenFactory {
    public ScreenFactory(Object... inputs) {
    }
}
