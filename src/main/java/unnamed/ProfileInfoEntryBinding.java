/*
 * View binding for a profile info row. bind looks up the label and value text views under the
 * given root, fails if either is missing, and wraps them with the root. The root is cast to
 * ConstraintLayout, so bind needs that layout type.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qexpress.tool.R;

public final class ProfileInfoEntryBinding implements ScreenPartBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    public ProfileInfoEntryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.labelText = textView;
        this.valueText = textView2;
    }

    @NonNull
    public static ProfileInfoEntryBinding bind(@NonNull View view) {
        // i always holds the id of the last view looked up, so the error below names the first
        // missing view.
        int i = R.id.profile_info_entry_label_text;
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(view, i);
        if (textView != null) {
            i = R.id.profile_info_entry_value_text;
            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(view, i);
            if (textView2 != null) {
                // The label view is found before the value view; a root that is not a
                // ConstraintLayout fails here with a ClassCastException.
                return new ProfileInfoEntryBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        // Reached when either lookup returns null; the exception message includes the resource
        // name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View root() {
        return this.root;
    }
}
