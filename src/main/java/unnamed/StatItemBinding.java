package unnamed;

/**
 * The view binding of a card layout's nested stat item part (CardLayoutBinding); no file reads its views.
 */
public final class StatItemBinding {
}
