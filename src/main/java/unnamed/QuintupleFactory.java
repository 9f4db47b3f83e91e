/*
 * Its constructor takes a varargs array of any objects and stores nothing.
 */
package unnamed;

public class QuintupleFactory {
    public QuintupleFactory(Object... inputs) {
    }
}
