package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

/**
 * ConstraintLayout's custom attribute of a view, as MotionLayout's view splines name it.
 */
public class ViewAttribute extends ConstraintAttribute {
    public ViewAttribute(String name, AttributeType type) {
        super(name, type);
    }
}
