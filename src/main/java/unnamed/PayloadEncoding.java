package unnamed;

/**
 * The name of a stored payload's encoding.
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
