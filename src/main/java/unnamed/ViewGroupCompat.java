/*
 * Static pass-throughs to ViewGroup's transition-group and nested-scroll-axes methods, with no
 * version checks.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupCompat {
  public static boolean isTransitionGroup(ViewGroup group) {
    return group.isTransitionGroup();
  }

  public static int getNestedScrollAxes(ViewGroup group) {
    return group.getNestedScrollAxes();
  }

  public static void setTransitionGroup(ViewGroup group, boolean isTransitionGroup) {
    group.setTransitionGroup(isTransitionGroup);
  }
}
