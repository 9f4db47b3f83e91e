package unnamed;

/**
 * The transcoder for a resource that already is of the type asked for: it keeps it as it is.
 */
public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final ResourceTranscoder IDENTITY = new IdentityTranscoder();
}
