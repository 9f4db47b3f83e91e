package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * AndroidX's NestedScrollView with the scroll listener the rewritten internals implement under its
 * R8 name: every callback does nothing unless a listener overrides it.
 */
public class ObservedNestedScrollView extends NestedScrollView {
    public ObservedNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface sYfDGurX8EY extends OnScrollChangeListener {
        @Override
        default void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        }
    }
}
