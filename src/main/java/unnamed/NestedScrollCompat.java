/*
 * Static forwarders for nested scrolling. Each passes its arguments unchanged to the ViewParent
 * callback of matching name and returns that callback's result where there is one. The view
 * argument is the child reporting the scroll.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollCompat {
    /**
     * i is the nested-scroll axes bitmask; the parent returns true to take part in the scroll.
     */
    public static boolean startNestedScroll(ViewParent viewParent, View view, View view2, int i) {
        return viewParent.onStartNestedScroll(view, view2, i);
    }

    public static boolean nestedPreFling(ViewParent viewParent, View view, float f, float f2) {
        return viewParent.onNestedPreFling(view, f, f2);
    }

    /**
     * z tells the parent whether the child already consumed the fling.
     */
    public static boolean nestedFling(ViewParent viewParent, View view, float f, float f2, boolean z) {
        return viewParent.onNestedFling(view, f, f2, z);
    }

    /**
     * The four ints are, in order, the x and y distances consumed and the x and y distances left
     * unconsumed by the child.
     */
    public static void nestedScroll(ViewParent viewParent, View view, int i, int i2, int i3, int i4) {
        viewParent.onNestedScroll(view, i, i2, i3, i4);
    }

    public static void stopNestedScroll(ViewParent viewParent, View view) {
        viewParent.onStopNestedScroll(view);
    }

    public static void acceptNestedScroll(ViewParent viewParent, View view, View view2, int i) {
        viewParent.onNestedScrollAccepted(view, view2, i);
    }

    /**
     * iArr is an output array where the parent writes the x and y distances it consumed before the
     * child scrolls.
     */
    public static void nestedPreScroll(ViewParent viewParent, View view, int i, int i2, int[] iArr) {
        viewParent.onNestedPreScroll(view, i, i2, iArr);
    }
}
