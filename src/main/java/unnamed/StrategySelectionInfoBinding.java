/*
 * Binds a strategy_selection_info card: inflate creates the card detached and adds it to the
 * parent when asked, then bind wraps the root and looks up the title, risk label, at-least text,
 * PRO badge and lock icon once, so callers use the fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qexpress.tool.R;

/** The views of a strategy card (layout strategy_selection_info). */
public final class StrategySelectionInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView strategySelectionTitle;

    @NonNull
    public final TextView strategySelectionRiskLabel;

    @NonNull
    public final TextView strategySelectionAtLeast;

    @NonNull
    public final TextView strategySelectionPro;

    @NonNull
    public final ImageView strategySelectionLockIcon;

    /**
     * Every lookup runs once, here; the final fields keep pointing at these views for the
     * binding's life.
     */
    private StrategySelectionInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.strategySelectionTitle = rootView.findViewById(R.id.strategy_selection_title);
        this.strategySelectionRiskLabel = rootView.findViewById(R.id.strategy_selection_risk_label);
        this.strategySelectionAtLeast = rootView.findViewById(R.id.strategy_selection_at_least);
        this.strategySelectionPro = rootView.findViewById(R.id.strategy_selection_pro);
        this.strategySelectionLockIcon = rootView.findViewById(R.id.strategy_selection_lock_icon);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StrategySelectionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the card the parent's layout parameters while
        // returning the card itself.
        View root = inflater.inflate(R.layout.strategy_selection_info, parent, false);
        // Attaching needs a non-null parent; with a null parent and attach true, the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrategySelectionInfoBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new StrategySelectionInfoBinding((LinearLayout) rootView);
    }
}
