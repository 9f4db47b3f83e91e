/*
 * An Android Property typed as Integer that unboxes values and passes them to setValue.
 */
package unnamed;

import android.util.Property;

public abstract class IntProperty<T> extends Property {
    public IntProperty(String str) {
        super(Integer.class, str);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, or the cast or unboxing throws; note setValue takes the
        // value first.
        setValue(((Integer) obj2).intValue(), obj);
    }

    public abstract void setValue(int i, Object obj);
}
