/*
 * Its only constructor takes any number of arguments and keeps none.
 */
package unnamed;

public class SessionFactory {
    public SessionFactory(Object... inputs) {
    }
}
