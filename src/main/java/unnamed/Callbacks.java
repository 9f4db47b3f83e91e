/*
 * An empty public class with no members declared.
 */
package unnamed;

public class Callbacks {
}
