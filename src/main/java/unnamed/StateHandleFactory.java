/*
 * Takes any inputs without storing them; Holder also keeps one shared instance.
 */
package unnamed;

public class StateHandleFactory {
    public StateHandleFactory(Object... inputs) {
    }

    public static final class Holder {
        public static final StateHandleFactory INSTANCE = new StateHandleFactory();
    }
}
