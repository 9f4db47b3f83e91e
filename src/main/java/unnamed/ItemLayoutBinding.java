/*
 * Holds typed references to the views of one item layout, so callers reach the title, subtitle,
 * price, input field, icon and both cards without repeated lookups; getRoot hands back the
 * top-level ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final MaterialCardView secondCardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    /**
     * Arguments come in a different order from the field declarations (title second, icon last),
     * so callers must follow this signature rather than the field list, or same-typed views such
     * as the three TextViews or the two cards get swapped without any error.
     */
    public ItemLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText, @NonNull MaterialCardView cardView, @NonNull EditText inputField, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull MaterialCardView secondCardView, @NonNull ImageView iconImage) {
        this.root = root;
        this.titleText = titleText;
        this.cardView = cardView;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.secondCardView = secondCardView;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
