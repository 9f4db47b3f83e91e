/*
 * View binding for a layout whose root is a FrameLayout holding a RecyclerView. The caller
 * supplies both views, and getRoot returns the frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(
        @NonNull FrameLayout rootView,
        @NonNull RecyclerView recyclerView) {

        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
