/*
 * Reads and writes the chat SDK's stored values in one private shared preferences file. Each
 * property maps to its own key, and the getters and setters share that preferences instance.
 */
package unnamed

import android.content.Context

/** The chat SDK's stored values (tokens, flags, saved state), in its own shared preferences. */
class KeyValueStorage(context: Context) {
    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences = context.getSharedPreferences("jivo_sdk", Context.MODE_PRIVATE)

    /**
     * An unset key reads as empty text, and setters use apply(), which updates memory at once and
     * writes to disk in the background.
     */
    var authToken: String
        get() = preferences.getString("auth_token", "").orEmpty()
        set(value) = preferences.edit().putString("auth_token", value).apply()

    var tokenDirty: Boolean
        get() = preferences.getBoolean("token_dirty", false)
        set(value) = preferences.edit().putBoolean("token_dirty", value).apply()

    var flag: Boolean
        get() = preferences.getBoolean("flag", false)
        set(value) = preferences.edit().putBoolean("flag", value).apply()

    var savedState: String
        get() = preferences.getString("saved_state", "").orEmpty()
        set(value) = preferences.edit().putString("saved_state", value).apply()

    var userToken: String
        get() = preferences.getString("user_token", "").orEmpty()
        set(value) = preferences.edit().putString("user_token", value).apply()
}
