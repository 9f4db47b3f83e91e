package unnamed;

/**
 * The one value the lambdas return when they have nothing to return.
 */
public final class ILZw1oYqy5pSXy {
    public static final ILZw1oYqy5pSXy gjghIiNxpycqkM6zBLmw8F7DTrzdB = new ILZw1oYqy5pSXy();

    private ILZw1oYqy5pSXy() {
    }
}
