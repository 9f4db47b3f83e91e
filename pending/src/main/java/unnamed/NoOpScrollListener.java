package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Declares no methods, so every callback keeps the interface's default behaviour.
 */
public final class NoOpScrollListener implements NestedScrollView.sYfDGurX8EY {
}
