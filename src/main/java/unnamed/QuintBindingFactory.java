/*
 * Built from any number of arguments, with no fields declared to hold them.
 */
package unnamed;

public class QuintBindingFactory {
    public QuintBindingFactory(Object... inputs) {
    }
}
