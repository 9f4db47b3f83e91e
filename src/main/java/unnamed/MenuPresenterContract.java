package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

/**
 * AppCompat's menu presenter, with its callback, as the toolbar wrapper names them.
 */
public interface MenuPresenterContract extends MenuPresenter {
    interface Callback extends MenuPresenter.Callback {
    }
}
