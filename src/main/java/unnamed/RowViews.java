/*
 * Exposes the title, subtitle and icon views of a row, each declared non-null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public interface RowViews {
    @NotNull
    TextView getTitleView();

    @NotNull
    ImageView getIconView();

    @NotNull
    TextView getSubtitleView();
}
