/*
 * Static pass-throughs to ListView's own scrollListBy and canScrollList, with no extra checks.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewUtils {
    public static void scrollListBy(ListView listView, int amount) {
        listView.scrollListBy(amount);
    }

    public static boolean canScrollList(ListView listView, int direction) {
        return listView.canScrollList(direction);
    }
}
