/*
 * The constructor accepts any inputs and stores none; the class has no other members.
 */
package unnamed;

public class TripleBindingFactory {
    public TripleBindingFactory(Object... inputs) {
    }
}
