package unnamed;

/** Dispatch of key events no view handled. */
public final class UnhandledKeyDispatcher {
    private UnhandledKeyDispatcher() {
    }

    /** Answers whether an unhandled key event is now handled. */
    public interface Callback {
        boolean handle();
    }
}
