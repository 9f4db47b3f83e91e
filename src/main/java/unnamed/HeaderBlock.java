package unnamed;

/** The header part of a response a {@link StateSnapshot} holds. */
public final class HeaderBlock {
}
