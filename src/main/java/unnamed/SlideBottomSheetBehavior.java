package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Material's BottomSheetBehavior with the slide callback under the name the rewritten slide
 * listener reads; null while none is set.
 */
public class SlideBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public SheetCallback b1E0585P3bMi4q19s;
}
