package unnamed

import android.database.Cursor

/** datatransport's SQLite event store: its encoding, and the functions run over its queries. */
object EventStore {
    @JvmField
    val DEFAULT_ENCODING = "proto"

    @JvmField
    val ENCODING = DEFAULT_ENCODING

    interface Function {
        fun apply(input: Any?): Any?
    }

    interface Transform : Function

    /** [function] applied to [cursor], which is closed afterwards. */
    @JvmStatic
    fun withCursor(cursor: Cursor, function: Function): Any? =
        cursor.use { function.apply(it) }
}
