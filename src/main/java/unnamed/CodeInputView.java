/*
 * Binds the code input card layout: bind looks up the title view inside the given root and wraps
 * both in a binding whose getRoot returns that card. If the title id is absent, bind throws a
 * NullPointerException that names the missing resource id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qexpress.tool.R;

/**
 * The binding of one input card of the sign-in forms (layout code_input_view): the card and its
 * title.
 */
public final class CodeInputView implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleView;

    private CodeInputView(@NonNull CardView rootView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CodeInputView bind(@NonNull View rootView) {
        TextView titleView = rootView.findViewById(R.id.code_input_title);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.code_input_title));
        }
        // The cast throws ClassCastException when the root handed to bind is not a CardView.
        return new CodeInputView((CardView) rootView, titleView);
    }
}
