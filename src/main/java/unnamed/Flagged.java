package unnamed;

/**
 * Exposes two separate boolean states: whether the object is active and whether it is visible.
 */
public interface Flagged {
    boolean isActive();

    boolean isVisible();
}
