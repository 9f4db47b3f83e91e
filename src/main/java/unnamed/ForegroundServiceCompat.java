/*
 * Static helper that calls stopForeground with integer flags on the given service.
 */
package unnamed;

import android.app.Service;

public final class ForegroundServiceCompat {

    public static void stopForegroundCompat(Service service, int flags) {
        service.stopForeground(flags);
    }
}
