/*
 * Holds typed references to the views of an account-selection card and builds them from an already
 * inflated view tree. bind casts the given root to a MaterialCardView, then looks up each required
 * child by ID through MiscUtils.findViewByIdRecursive. If any child is absent, it throws a
 * NullPointerException that names the missing resource. Otherwise it passes the found views to the
 * constructor. The root card is stored twice: once as rootView for getRoot and once as
 * accountSelection.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.qexpress.tool.R;

public final class AccountSelectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; when built by bind, this is the same object as accountSelection.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView accountSelection;

    @NonNull
    public final MaterialRadioButton accountRadioButton;

    @NonNull
    public final TextView accountTitle;

    @NonNull
    public final TextView accountValue;

    @NonNull
    public final ShimmerFrameLayout accountValueShimmer;

    /**
     * Stores the references as given and performs no lookups or null checks itself; those happen
     * only in bind.
     */
    public AccountSelectionBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView accountSelection, @NonNull MaterialRadioButton accountRadioButton, @NonNull TextView accountTitle, @NonNull TextView accountValue, @NonNull ShimmerFrameLayout accountValueShimmer) {
        this.rootView = rootView;
        this.accountSelection = accountSelection;
        this.accountRadioButton = accountRadioButton;
        this.accountTitle = accountTitle;
        this.accountValue = accountValue;
        this.accountValueShimmer = accountValueShimmer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSelectionBinding bind(@NonNull View rootView) {
        // The root itself is the account-selection card, so a root of another type fails here with
        // a ClassCastException before any missing-view check runs.
        MaterialCardView accountSelection = (MaterialCardView) rootView;

        // id is reused for every lookup so that each exception message can name whichever resource
        // was not found.
        int id = R.id.account_radio_button;
        MaterialRadioButton accountRadioButton = ((MaterialRadioButton) MiscUtils.findViewByIdRecursive(rootView, id));
        if (accountRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // This layout is looked up and checked but not stored in the binding, yet its absence
        // still aborts binding.
        id = R.id.account_selection_account_layout;
        ConstraintLayout constraintLayout = ((ConstraintLayout) MiscUtils.findViewByIdRecursive(rootView, id));
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.account_selection_account_title;
        TextView accountTitle = ((TextView) MiscUtils.findViewByIdRecursive(rootView, id));
        if (accountTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.account_value;
        TextView accountValue = ((TextView) MiscUtils.findViewByIdRecursive(rootView, id));
        if (accountValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.account_value_shimmer;
        ShimmerFrameLayout accountValueShimmer = ((ShimmerFrameLayout) MiscUtils.findViewByIdRecursive(rootView, id));
        if (accountValueShimmer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The same card is passed as both rootView and accountSelection.
        return new AccountSelectionBinding(accountSelection, accountSelection, accountRadioButton, accountTitle,
                accountValue, accountValueShimmer);
    }

}
