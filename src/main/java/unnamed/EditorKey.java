/*
 * An empty public class with only Java's implicit no-argument constructor.
 */
package unnamed;

public class EditorKey {
}
