package unnamed;

/** The body part of a response a {@link StateSnapshot} holds. */
public final class PayloadBlock {
}
