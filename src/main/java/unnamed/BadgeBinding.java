package unnamed;

/**
 * The view binding of a card layout's nested badge part (CardLayoutBinding); no file reads its views.
 */
public final class BadgeBinding {
}
