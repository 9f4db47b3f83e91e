/*
 * Provides a shared, lazily created logger and builds tags with a fixed prefix. getLogger creates
 * one LogcatLogger under LOCK on first use and returns that same instance afterwards. Subclasses
 * decide where error messages go. The Logcat version drops them when its minimum level is above
 * the Android error level.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

public abstract class Logger {

    public static final Object LOCK = new Object();

    public static volatile Logger sInstance = null;

    public static final class LogcatLogger extends Logger {

        /**
         * The minimum Android log priority to emit; messages are written only when this is at or
         * below 6, the error priority.
         */
        public final int minLevel;

        public LogcatLogger(int i) {
            this.minLevel = i;
        }

        @Override
        public final void errorWithCause(@NonNull String tag, @NonNull String str, @NonNull Throwable th) {
            if (this.minLevel <= 6) {
                Log.e(tag, str, th);
            }
        }

        @Override
        public final void error(@NonNull String tag, @NonNull String msg) {
            if (this.minLevel <= 6) {
                Log.e(tag, msg);
            }
        }
    }

    // Prefixes the tag with "WM-", keeping at most 20 characters of it
    @NonNull
    public static String tagFor(@NonNull String str) {
        int length = str.length();
        // Capacity 23 is the 3-character prefix plus at most 20 tag characters, so a 25-character
        // tag keeps only its first 20. "Scheduler" becomes "WM-Scheduler".
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        sb.append(length >= 20 ? str.substring(0, 20) : str);
        return sb.toString();
    }

    @NonNull
    public static Logger getLogger() {
        Logger logger;
        // Checking and assigning under the lock means concurrent first calls create only one
        // logger; the default minimum level is 3, the debug priority.
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new LogcatLogger(3);
            }
            logger = sInstance;
        }
        return logger;
    }

    // Logs a message of the app's own through the shared logger, at the error level
    public static void log(@NonNull String msg) {
        getLogger().error("App", msg);
    }

    public abstract void errorWithCause(@NonNull String tag, @NonNull String msg, @NonNull Throwable error);

    public abstract void error(@NonNull String tag, @NonNull String msg);
}
