package unnamed;

/**
 * The events of an AnimationHost.
 */
public interface AnimationEvents {
    interface Listener {
        void onAnimationEnd(AnimationHost host);
    }
}
