/*
 * Binds the strategy part's root LinearLayout to its help icon and to a nested strategy-selection
 * binding, all looked up once in the private constructor; the static inflate is the only way to
 * build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qexpress.tool.R;

/** The views of the Robot tab's strategy part (layout robot_fragment_strategies). */
public final class RobotFragmentStrategiesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView riskManagementHelpIcon;

    @NonNull
    public final StrategySelectionInfoBinding robotTradingStrategySelectionInfoContainer;

    private RobotFragmentStrategiesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.riskManagementHelpIcon = rootView.findViewById(R.id.risk_management_help_icon);
        // The included container is bound through StrategySelectionInfoBinding, which reads its
        // own views from it.
        this.robotTradingStrategySelectionInfoContainer =
            StrategySelectionInfoBinding.bind(rootView.findViewById(R.id.robot_trading_strategy_selection_info_container));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RobotFragmentStrategiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout root itself is returned, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.robot_fragment_strategies, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return new RobotFragmentStrategiesBinding((LinearLayout) root);
    }
}
