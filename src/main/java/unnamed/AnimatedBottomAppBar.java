package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Material's BottomAppBar with its running mode animation under the name the rewritten listener
 * clears (the library keeps its own private).
 */
public class AnimatedBottomAppBar extends BottomAppBar {
    public Animator U3GxPJdMKUoB5bC9HFdU04y;

    public AnimatedBottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
