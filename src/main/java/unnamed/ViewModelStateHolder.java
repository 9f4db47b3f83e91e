/*
 * Implementers must supply a ScreenViewModel and a LoadStatus, neither of them null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ViewModelStateHolder {

    @NotNull
    ScreenViewModel getViewModel();

    @NotNull
    LoadStatus getState();
}
