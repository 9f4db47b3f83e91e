package unnamed;

/**
 * Flags of the generated graphs.
 */
public final class ComponentFlags {
    public static final int DEFAULT_FLAG = 0;

    private ComponentFlags() {
    }
}
