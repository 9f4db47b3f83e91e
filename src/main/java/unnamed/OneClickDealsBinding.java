package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The one-click deals row of the deal confirmation (ButtonRowBinding's linkField). */
public final class OneClickDealsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public OneClickDealsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
