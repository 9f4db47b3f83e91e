/*
 * Writes to Android's log under the constructor's tag: debug text as given, info and error text
 * built by String.format from the format and arguments, errors with the throwable attached.
 */
package unnamed;

import android.util.Log;

/**
 * Play's logger of its app-update service calls, under one tag.
 */
public final class ServiceLogger {
    private final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void dispatch(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void error(String format, Throwable error, Object... args) {
        Log.e(tag, String.format(format, args), error);
    }
}
