/*
 * Wraps a platform DisplayCutout, which may be null, so that equality, hashing and printing follow
 * the wrapped cutout. Api28Impl gathers static pass-throughs to the cutout's getters and
 * constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import java.util.List;

/** A backward-compatible representation of {@link DisplayCutout}. */
public final class DisplayCutoutCompat {
  public final DisplayCutout cutout;

  public DisplayCutoutCompat(DisplayCutout cutout) {
    this.cutout = cutout;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DisplayCutoutCompat that = (DisplayCutoutCompat) o;
    // ObjectsCompat.equals counts two null cutouts as equal, so two wrappers of null compare
    // equal.
    return ObjectsCompat.equals(cutout, that.cutout);
  }

  @Override
  public int hashCode() {
    // A null cutout hashes to 0, matching the null-safe equality above.
    return cutout == null ? 0 : cutout.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "DisplayCutoutCompat{" + cutout + "}";
  }

  /**
   * Every method here calls DisplayCutout directly, and that class first appeared in API level 28,
   * so callers must check the SDK level before using them.
   */
  public static final class Api28Impl {
    public static int getSafeInsetTop(DisplayCutout cutout) {
      return cutout.getSafeInsetTop();
    }

    public static List<Rect> getBoundingRects(DisplayCutout cutout) {
      return cutout.getBoundingRects();
    }

    public static DisplayCutout create(Rect safeInsets, List<Rect> boundingRect) {
      return new DisplayCutout(safeInsets, boundingRect);
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
      return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
      return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
      return cutout.getSafeInsetBottom();
    }
  }
}
