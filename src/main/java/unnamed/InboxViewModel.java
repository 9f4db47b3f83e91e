package unnamed;

/**
 * Declares an empty class: no state, no methods, default constructor only.
 */
public class InboxViewModel {
}
