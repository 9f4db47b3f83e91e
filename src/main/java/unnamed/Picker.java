/*
 * An empty public class with no fields and no declared methods.
 */
package unnamed;

public class Picker {
}
