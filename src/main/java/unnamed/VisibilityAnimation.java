package unnamed;

/**
 * The animation a toolbar gives when it is shown or hidden; callers only start it or add listeners.
 */
public interface VisibilityAnimation {
}
