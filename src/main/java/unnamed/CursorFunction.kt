package unnamed

import android.database.Cursor

/** Reads the event store's query rows; kind 1: the transport contexts (id, backend, priority, extras). */
class CursorFunction(val kind: Int) : EventStore.Function {
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val contexts = ArrayList<TransportContextRow>()
        while (cursor.moveToNext()) {
            contexts.add(TransportContextRow(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3)))
        }
        return contexts
    }
}
