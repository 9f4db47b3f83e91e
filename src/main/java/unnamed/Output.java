package unnamed;

/**
 * Where a codec writes.
 */
public final class Output {

    /**
     * What writing to an output gave.
     */
    public static final class Result {
    }
}
