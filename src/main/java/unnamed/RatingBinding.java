package unnamed;

/**
 * The view binding of a card layout's nested rating part (CardLayoutBinding); no file reads its views.
 */
public final class RatingBinding {
}
