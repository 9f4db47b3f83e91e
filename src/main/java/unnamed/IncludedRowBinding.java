package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** One included row of the deal confirmation (ButtonRowBinding's rows). */
public final class IncludedRowBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public IncludedRowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
