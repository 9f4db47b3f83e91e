package unnamed;

/**
 * Argument checks of the generated graphs.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
