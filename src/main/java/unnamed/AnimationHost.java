package unnamed;

import java.util.ArrayList;

/**
 * An animation run by an Animator: its end listeners and whether it was canceled
 * (AnimationEndListener finishes it and tells the listeners).
 */
public class AnimationHost {
    public ArrayList<AnimationEvents.Listener> listeners;
    public boolean canceled;
    public boolean running;

    /** Marks the animation of [host] as no longer running. */
    public static void finishAnimation(AnimationHost host) {
        host.running = false;
    }
}
