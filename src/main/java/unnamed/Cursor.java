/*
 * An empty class; CursorFunction imports Android's Cursor by name, and that import wins there.
 */
package unnamed;

public class Cursor {
}
