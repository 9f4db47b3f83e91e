/*
 * Declares ChildComponent, whose constructor takes any arguments and keeps none.
 */
package unnamed;

public class ChildComponent {
    public ChildComponent(Object... inputs) {
    }
}
