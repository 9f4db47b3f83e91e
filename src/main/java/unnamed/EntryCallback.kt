package unnamed

/** Told of an update. */
fun interface EntryCallback {
    fun onUpdate(payload: UpdatePayload)
}
