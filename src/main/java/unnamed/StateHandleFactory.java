package unnamed;

public class StateHandleFactory {
    public static final class Holder {
        public static final StateHandleFactory INSTANCE = new StateHandleFactory();
    }
}
