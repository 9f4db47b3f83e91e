package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.SplineSet;

/**
 * MotionLayout's spline of one view property: its value at a point of the motion, written into the
 * view by setValue.
 */
public abstract class PropertyBase extends SplineSet {
    public float getValue(float t) {
        return get(t);
    }

    public void setAttribute(ViewAttribute attribute) {
    }

    public abstract void setValue(View view, float t);

    @Override
    public void setProperty(View view, float t) {
        setValue(view, t);
    }
}
