/*
 * Declares no fields, constructors or methods beyond Object's, so instances carry no state.
 */
package unnamed;

public class Frame {
}
