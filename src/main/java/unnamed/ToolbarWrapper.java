/*
 * Abstraction over an action-bar-style toolbar. Callers use it to set the title, icons, logo, menu
 * and display options. They can also query menu and overflow state, collapse action views, dismiss
 * popups, and save or restore hierarchy state. Implementations own the real view, and callers
 * reach it only through these calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;

public interface ToolbarWrapper {
    void setDisplayOptions(int opts);

    void dismissPopups();

    void saveHierarchyState();

    boolean hasExpandedActionView();

    boolean isOverflowMenuShowing();

    void setNavigationIcon(int resId);

    void setCollapsible(boolean collapsible);

    /**
     * Returns an animation object that moves the toolbar to the given visibility over the given
     * duration.
     */
    VisibilityAnimation animateTo(int visibility, long duration);

    void restoreHierarchyState();

    void collapseActionView();

    Context getContext();

    int getNavigationMode();

    CharSequence getTitle();

    boolean hasIcon();

    void collapseMenus();

    void hideOverflowMenu();

    void saveState();

    void setLogo(int resId);

    boolean hasMenu();

    boolean isEmpty();

    boolean canShowOverflow();

    void setIcon(int resId);

    /**
     * Overload of setIcon that takes a Drawable in place of a resource id.
     */
    void setIcon(Drawable drawable);

    void setTitle(CharSequence charSequence);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);

    void setMenu(androidx.appcompat.view.menu.AwYlRy4IhEG1T4ZteaVyGI5wpQ3Dp menu, MenuPresenterContract.Callback callback);

    void dismissPopupMenus();
}
