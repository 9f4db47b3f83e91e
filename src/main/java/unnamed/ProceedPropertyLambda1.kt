/*
 * Each property read builds a lambda that loads pages from eventStore, then passes them to the
 * sink's save.
 */
package unnamed

private val EventsProviderImpl.ProceedPropertyLambda1: suspend PropertySink.(IdentifyData) -> Any?
    get() = {
        val pages = eventStore.loadPages()
        save(pages)
    }
