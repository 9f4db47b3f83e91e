/*
 * Applies an animated float to one view attribute. Each subclass takes getValue(f), computed by
 * the base class, and applies it through a single View setter. ReflectiveProgressProperty sets
 * MotionLayout progress directly and falls back to a reflective public setProgress(float) on other
 * views, remembering when that method is missing. InterpolatedProperty hands the value to a custom
 * attribute through a one-element array, and NoOpProperty leaves the view unchanged.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewProperty extends PropertyBase {
  public abstract void setValue(View view, float value);

  public static final class ReflectiveProgressProperty extends ViewProperty {
    // Set once the view turns out to have no setProgress(float) method
    public boolean methodMissing = false;

    @Override
    public final void setValue(View view, float f) {
      // MotionLayout declares setProgress itself, so no reflection is needed for it.
      if (view instanceof MotionLayout) {
        ((MotionLayout) view).setProgress(getValue(f));
        return;
      }
      // After the first failed lookup, this stops any further reflective searches on this property
      // object.
      if (this.methodMissing) {
        return;
      }
      Method method = null;
      try {
        // getMethod finds only public methods, including inherited ones, whose single parameter is
        // a primitive float.
        method = view.getClass().getMethod("setProgress", Float.TYPE);
      } catch (NoSuchMethodException e) {
        this.methodMissing = true;
      }
      // method stays null when the lookup failed, so nothing is invoked on that call.
      if (method != null) {
        try {
          float value = getValue(f);
          // Reflection takes a boxed Float, and access or invocation errors are logged instead of
          // thrown.
          method.invoke(view, Float.valueOf(value));
        } catch (IllegalAccessException e) {
          Log.e("ViewOscillator", "unable to setProgress", e);
        } catch (InvocationTargetException e) {
          Log.e("ViewOscillator", "unable to setProgress", e);
        }
      }
    }
  }

  public static final class InterpolatedProperty extends ViewProperty {
    public ViewAttribute attribute;
    /**
     * A reused one-element buffer avoids allocating an array on each call.
     */
    public final float[] values = new float[1];

    @Override
    public final void setAttribute(ViewAttribute attribute) {
      // setValue passes this attribute on unchanged, so it should be set before values are
      // applied.
      this.attribute = attribute;
    }

    @Override
    public final void setValue(View view, float f) {
      this.values[0] = getValue(f);
      // Forwards the custom attribute, the target view and the value buffer to the helper that
      // applies them.
      PreferencesKeys.viewModelFactory(this.attribute, view, this.values);
    }
  }

  public static final class TranslationZProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setTranslationZ(getValue(f));
    }
  }

  public static final class TranslationYProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setTranslationY(getValue(f));
    }
  }

  public static final class TranslationXProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setTranslationX(getValue(f));
    }
  }

  public static final class ScaleYProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setScaleY(getValue(f));
    }
  }

  public static final class ScaleXProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setScaleX(getValue(f));
    }
  }

  public static final class NoOpProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {}
  }

  public static final class RotationYProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setRotationY(getValue(f));
    }
  }

  public static final class RotationXProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setRotationX(getValue(f));
    }
  }

  public static final class RotationProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setRotation(getValue(f));
    }
  }

  public static final class AlphaProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setAlpha(getValue(f));
    }
  }

  public static final class ElevationProperty extends ViewProperty {
    @Override
    public final void setValue(View view, float f) {
      view.setElevation(getValue(f));
    }
  }
}
